/*
 * Shows a list of accounts the user can report as lost, built from numbered intent extras.
 * onCreate finds the list view, then reads "length" plus the per-index keys "acct"+i, "acctTyp"+i
 * and "openBrchNm"+i into parallel arrays. It then attaches an adapter and an item-click listener,
 * which read those arrays back through the static getters, and finally sizes the list to its rows.
 * The arrays must be filled before initAdapter runs, which the order in onCreate ensures. A result
 * code 11 from a child screen is passed up to this screen's caller, and this screen closes.
 */
package com.bridetor.gx.ui.Loss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AccountLossInnerAdapter;
import unnamed.AccountLossItemClickListener;
import unnamed.AppUtil;
import unnamed.StringBundle;

public class ActivityAccountLossList extends ActivityBase {
	ListView accountList;
	
	private static final int defaultCount = 2;
	private Context ownContext = this;
	
	private StringBundle[] lossAccounts = null;
	private String[] accountNumbers = null;
	private String[] accountTypes = null;
	private String[] openBranchNames = null;
	
	int listLength = 0;
	private Context context = this;
	
	public TextView primaryTextView;
	public TextView secondaryTextView;
	public TextView tertiaryTextView;
	
	/**
	 * These static accessors let the adapter and the click listener read the private arrays of the
	 * instance they were given.
	 */
	public static StringBundle[] getLossAccounts(ActivityAccountLossList list) {
		return list.lossAccounts;
	}
	
	public static String[] getAccountNumbers(ActivityAccountLossList list) {
		return list.accountNumbers;
	}
	
	public static String[] getAccountTypes(ActivityAccountLossList list) {
		return list.accountTypes;
	}
	
	public static String[] getOpenBranchNames(ActivityAccountLossList list) {
		return list.openBranchNames;
	}
	
	public static Context getAdapterContext(ActivityAccountLossList list) {
		return list.context;
	}
	
	public void initAdapter() {
		// With no extras the arrays are still null when the adapter is built, because
		// loadExtrasFromIntent returns early.
		accountList.setAdapter(new AccountLossInnerAdapter(this, context));
	}
	
	/**
	 * Result code that the failure, OK and timeout screens set when Back is pressed;
	 * ManageLossAccount passes it further up.
	 */
	public static final int resultCodeReturn = 13;
	
	/**
	 * Parses the same keys as loadExtrasFromIntent, but from an intent the caller supplies;
	 * onCreate uses the other method.
	 */
	public void loadIntentExtras(Intent intent) {
		Bundle bundle = intent.getExtras();
		
		if (bundle == null) {
			return;
		}
		
		// getInt returns 0 when "length" is absent, so the arrays are empty; with length 2 the
		// keys read are acct0, acct1, acctTyp0, acctTyp1 and so on.
		listLength = bundle.getInt("length");
		lossAccounts = new StringBundle[listLength];
		
		accountNumbers = new String[listLength];
		accountTypes = new String[listLength];
		openBranchNames = new String[listLength];
		
		for (int i = 0; i < listLength; ++i) {
			accountNumbers[i] = bundle.getString("acct" + i);
			accountTypes[i] = bundle.getString("acctTyp" + i);
			openBranchNames[i] = bundle.getString("openBrchNm" + i);
		}
	}
	
	public void findListView() {
		accountList = (ListView) findViewById(R.id.acctMagList);
	}
	
	public void bindItemClick() {
		accountList.setOnItemClickListener(new AccountLossItemClickListener(this));
	}
	
	public void loadExtrasFromIntent() {
		Bundle bundle = this.getIntent().getExtras();
		
		if (bundle == null) {
			return;
		}
		
		listLength = bundle.getInt("length");
		// lossAccounts only gets listLength empty slots here; this method fills just the three
		// string arrays.
		lossAccounts = new StringBundle[listLength];
		
		accountNumbers = new String[listLength];
		accountTypes = new String[listLength];
		openBranchNames = new String[listLength];
		
		for (int i = 0; i < listLength; ++i) {
			accountNumbers[i] = bundle.getString("acct" + i);
			accountTypes[i] = bundle.getString("acctTyp" + i);
			openBranchNames[i] = bundle.getString("openBrchNm" + i);
		}
	}

	public void afterSetup() {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Result 11 is forwarded to the caller, and this screen closes so the whole chain can
		// unwind.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_loss_list);
		
		findListView();
		loadExtrasFromIntent();
		initAdapter();
		bindItemClick();
		
		afterSetup();
		// Runs after the adapter is set, so the height is worked out with the rows already
		// present.
		AppUtil.fitListViewHeight(accountList);
	}
}
