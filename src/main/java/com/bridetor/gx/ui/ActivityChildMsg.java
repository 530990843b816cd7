/*
 * Lists a customer's child accounts, taken entirely from intent extras. readExtras reads a count
 * under "length" and then, for each index i, keys with i appended; for example, a length of 2
 * reads acctKind0 and acctKind1, openDt0 and openDt1, and so on. The static getters let
 * ChildMsgListAdapter and the click listener read the parallel arrays. onCreate must run
 * initViews, then readExtras, then bindAdapter, because readExtras writes to childNumView and
 * childListView and the adapter needs the filled arrays.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.ChildAccount;
import unnamed.ChildMsgItemClickListener;
import unnamed.ChildMsgListAdapter;

public class ActivityChildMsg extends ActivityBase {
	ListView childListView;
	private ChildAccount[] childAccounts = null;
	private String[] acctKinds = null;
	private String[] openDates = null;
	private String[] dueDates = null;
	private String[] sonAccountNumbers = null;
	private String[] balances = null;
	private String[] availableBalances = null;
	private String[] acctRates = null;
	private String[] acctStatuses = null;
	Button closeButton;
	public TextView openDateView;
	public TextView dueDateView;
	public TextView endDateView;
	public TextView numberView;
	public TextView kindView;
	public TextView balanceView;
	public TextView availableView;
	public TextView statusView;
	public TextView rateView;
	TextView childNumView;
	public int accountCount = 0;
	private Context context = this;

	/**
	 * Static accessors over the parallel arrays; each array is null when there were no extras or
	 * the count was 0, and indexes match across arrays.
	 */
	public static Context getHostContext(ActivityChildMsg activity) {
		return activity.context;
	}

	public static String[] getDueDates(ActivityChildMsg activity) {
		return activity.dueDates;
	}

	public static String[] getAcctRates(ActivityChildMsg activity) {
		return activity.acctRates;
	}

	public static String[] getAvailableBalances(ActivityChildMsg activity) {
		return activity.availableBalances;
	}

	public static String[] getAcctStatuses(ActivityChildMsg activity) {
		return activity.acctStatuses;
	}

	public static String[] getSonAccountNumbers(ActivityChildMsg activity) {
		return activity.sonAccountNumbers;
	}

	public static String[] getAcctKinds(ActivityChildMsg activity) {
		return activity.acctKinds;
	}

	public static String[] getOpenDates(ActivityChildMsg activity) {
		return activity.openDates;
	}

	public static String[] getBalances(ActivityChildMsg activity) {
		return activity.balances;
	}
	public static ChildAccount[] getChildAccounts(ActivityChildMsg context) {
		return context.childAccounts;
	}

	public void bindAdapter() {
		childListView.setAdapter(new ChildMsgListAdapter(
				this, context));
		// Fitted after the adapter is set because the height depends on the adapter's rows.
		AppUtil.fitListViewHeight(childListView);
	}

	public void initViews() {

		childListView = (ListView) findViewById(R.id.acctChildListview);
		childNumView = (TextView) findViewById(R.id.child_msg_num);
		childNumView.setTextColor(Color.BLACK);

	}

	public void readExtras() {
		Intent intent = getIntent();
		Bundle b = intent.getExtras();

		if (b != null) {
			// getInt returns 0 for a missing key, so a missing count leaves every array null.
			accountCount = b.getInt("length");
			if (accountCount != 0) {
				childAccounts = new ChildAccount[accountCount];
				acctKinds = new String[accountCount];
				openDates = new String[accountCount];
				dueDates = new String[accountCount];
				sonAccountNumbers = new String[accountCount];
				balances = new String[accountCount];
				availableBalances = new String[accountCount];
				acctRates = new String[accountCount];
				acctStatuses = new String[accountCount];

				for (int i = 0; i < accountCount; i++) {
					// The header reads the single balAcct key on every pass, so it is set only
					// when at least one account exists.
					childNumView.setText(b.getString("balAcct"));
					acctKinds[i] = b.getString("acctKind" + i);
					openDates[i] = b.getString("openDt" + i);
					dueDates[i] = b.getString("dueDt" + i);
					sonAccountNumbers[i] = b.getString("sonAccountNumber" + i);
					balances[i] = b.getString("bal" + i);
					acctStatuses[i] = b.getString("acctStt" + i);
					availableBalances[i] = b.getString("avlBal" + i);
					acctRates[i] = b.getString("acctRate" + i);
				}
			}
			// Row clicks are enabled only when a huzhuan extra is present, whatever its value.
			if (b.getString("huzhuan") != null) {
				childListView
						.setOnItemClickListener(new ChildMsgItemClickListener(
								this));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_child_msg_list);
		initViews();
		readExtras();
		bindAdapter();

	}
}
