/*
 * Lists the accounts passed in the intent; item taps go to InnerListItemClickListener.
 * queryAccount sends a BalanceRequest for the account at a given index, and AccountDetailOpener
 * receives the reply. It uses the same list layout and ListView id as ActivityInnerGather.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AccountDetailOpener;
import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.InnerListAdapter;
import unnamed.InnerListItemClickListener;
import unnamed.RequestTaskManager;
import unnamed.StringBundle;

public class ActivityInnerList extends ActivityBase {
	ListView accountList;
	public TextView titleView, subtitleView;
	Button confirmButton;
	private StringBundle[] accountItems = null;
	private String[] accountNbs = null;
	private String[] acctTypeNames = null;
	int length = 0;
	boolean hasData = false;
	private Context context = this;

	BalanceCallback accountQueryCallback = new AccountDetailOpener(this);

	/**
	 * Static accessors give the adapter and listener classes read access to the private arrays and
	 * the context.
	 */
	public static StringBundle[] getAccountItems(ActivityInnerList ail) {
		return ail.accountItems;
	}

	public static String[] getAccountNbs(ActivityInnerList ail) {
		return ail.accountNbs;
	}

	public static String[] getAcctTypeNames(ActivityInnerList ail) {
		return ail.acctTypeNames;
	}

	public static Context contextOf(ActivityInnerList ail) {
		return ail.context;
	}

	public void initAdapter() {
		accountList.setAdapter(new InnerListAdapter(this, context));
	}

	/**
	 * index must fall within the accountNbs array filled by readExtras; with no extras that array
	 * is still null.
	 */
	final void queryAccount(int index) {
		AppUtil.showCancelableProgress(context);
		BalanceRequest req = new BalanceRequest();
		req.password = "1234";
		req.account = accountNbs[index];
		RequestTaskManager.getInstance().execute(req, accountQueryCallback);
	}

	public void initViews() {
		// account list
		accountList = (ListView) findViewById(R.id.accountGatherlist);
	}

	public void initListeners() {
		accountList.setOnItemClickListener(new InnerListItemClickListener(this));
	}

	public void readExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// Accounts arrive as acct0 and acctTypNm0, acct1 and so on, up to length minus one; a
			// missing length gives 0 and empty arrays.
			length = extras.getInt("length");
			accountItems = new StringBundle[length];
			accountNbs = new String[length];
			acctTypeNames = new String[length];
			for (int index = 0; index < accountItems.length; index++) {
				accountNbs[index] = extras.getString("acct" + index);
				acctTypeNames[index] = extras.getString("acctTypNm" + index);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A child screen that returns RESULT_OK closes this list too.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_gather_list);
		initViews();
		// readExtras must run before initAdapter so the adapter is built over the filled arrays.
		readExtras();
		initAdapter();
		initListeners();
	}

}
