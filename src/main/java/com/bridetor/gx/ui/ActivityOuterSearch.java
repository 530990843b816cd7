/*
 * Lists accounts passed in the launching intent and runs a balance query for a chosen one.
 * readExtras fills parallel arrays of account numbers, statuses and types from indexed extras.
 * OuterSearchAdapter and OuterSearchItemClickListener are built on this activity, and the static
 * accessors expose the private arrays, labels and context to them. submitAcctQuery sends a
 * BalanceRequest for the account at a given index with queryCallback. A RESULT_OK from a child
 * screen closes this one.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.OuterSearchAdapter;
import unnamed.OuterSearchCallback;
import unnamed.OuterSearchItemClickListener;
import unnamed.RequestTaskManager;
import unnamed.StringBundle;

public class ActivityOuterSearch extends ActivityBase {

	private ListView accountList;

	private TextView acctText;
	private TextView acctStatText;
	private TextView acctTypeText;

	/**
	 * These are parallel arrays: index i of each describes the same account. accounts is sized but
	 * left with null slots.
	 */
	private StringBundle[] accounts = null;
	private String[] accountNos = null;
	private String[] acctStatuses = null;
	private String[] acctTypes = null;
	int count = 0;
	boolean isReady = false;
	private Context context = this;
	BalanceCallback queryCallback = new OuterSearchCallback(this);

	/**
	 * The static setters store the given view in the private field and return it, so a caller can
	 * assign and use it in one expression.
	 */
	public static TextView setAcctText(ActivityOuterSearch search, TextView text) {
		search.acctText = text;
		return text;
	}

	public static StringBundle[] getAccounts(ActivityOuterSearch search) {
		return search.accounts;
	}

	public static TextView setAcctStatText(ActivityOuterSearch search, TextView text) {
		search.acctStatText = text;
		return text;
	}

	public static String[] getAccountNos(ActivityOuterSearch search) {
		return search.accountNos;
	}

	public static TextView getAcctText(ActivityOuterSearch search) {
		return search.acctText;
	}

	public static TextView setAcctTypeText(ActivityOuterSearch search, TextView text) {
		search.acctTypeText = text;
		return text;
	}

	public static String[] getAcctTypes(ActivityOuterSearch search) {
		return search.acctTypes;
	}

	public static TextView getAcctStatText(ActivityOuterSearch search) {
		return search.acctStatText;
	}

	public static String[] getAcctStatuses(ActivityOuterSearch search) {
		return search.acctStatuses;
	}

	public static TextView getAcctTypeText(ActivityOuterSearch search) {
		return search.acctTypeText;
	}

	public static Context getContext(ActivityOuterSearch search) {
		return search.context;
	}

	public void setupAdapter() {

		OuterSearchAdapter adapter = new OuterSearchAdapter(this, context);
		accountList.setAdapter(adapter);

	}

	// 余额查询
	final void submitAcctQuery(final int index) {
		AppUtil.showCancelableProgress(this);
		BalanceRequest request = new BalanceRequest();
		request.password = "1234";
		// index must lie in 0 to count-1, or the array access throws. accountNos is null if the
		// intent had no extras.
		request.account = this.accountNos[index];
		RequestTaskManager.getInstance().execute(request, queryCallback);
	}

	public void initListView() {
		accountList = (ListView) findViewById(R.id.accountListview);

	}

	public void setItemListener() {
		accountList.setOnItemClickListener(new OuterSearchItemClickListener(this));
	}

	/**
	 * 获取intent extras对象并获取卡号列表、账户状态列表和帐户类型列表
	 */
	public void readExtras() {
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			// A missing length gives empty arrays. Length 3 reads acct0 to acct2, acctStat0 to
			// acctStat2 and acctTyp0 to acctTyp2.
			count = extras.getInt("length");
			accounts = new StringBundle[count];
			accountNos = new String[count];
			acctStatuses = new String[count];
			acctTypes = new String[count];

			for (int i = 0; i < accounts.length; i++) {
				accountNos[i] = extras.getString("acct" + i);
				acctStatuses[i] = extras.getString("acctStat" + i);
				acctTypes[i] = extras.getString("acctTyp" + i);
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only RESULT_OK closes this screen. A cancel or any other code keeps the list open.
		if (resultCode == Activity.RESULT_OK) {
			finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inner_list);
		// The list must be bound before the adapter and item listener are set on it.
		initListView();
		readExtras();
		setupAdapter();
		setItemListener();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only a first back press, not a key repeat, finishes. Returning false for every key
		// reports the event as unhandled, and super.onKeyDown is never called.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

			finish();
		}
		return false;
	}
}
