/*
 * Lists the payer accounts passed in the intent and titles the screen after the operation named by
 * the flag_transfer extra. readExtras fills parallel arrays of account numbers, opening branch
 * names and account types. InnerSearchAdapter and InnerSearchItemClickListener reach these through
 * the static accessors because the fields are private. onCreate reads the extras before it builds
 * the adapter and chooses the title, since both depend on them.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.InnerSearchAdapter;
import unnamed.InnerSearchItemClickListener;
import unnamed.StringBundle;

public class ActivityInnerSearch extends ActivityBase {
	/**
	 * The value 1333 is checked as a result code by ActivityInnerTransfer.onActivityResult, which
	 * then reads search_acct from the returned data.
	 */
	public static final int SEARCH_REQUEST = 1333;// 分发采集付款账户结果

	private ListView accountList;

	private TextView labelOneView;
	private TextView labelTwoView;
	private TextView labelThreeView;
	/**
	 * Found in initViews, and it must be set before the switch in onCreate writes to it.
	 */
	TextView titleView;

	private StringBundle[] accountItems = null;
	private String[] accountNbs = null;
	private String[] acctTypes = null;
	private String[] openBranchNames = null;
	int length = 0;
	int flagTransfer = 0;
	boolean hasData = false;
	private Context context = this;

	/**
	 * Each label setter stores the view on the given instance and returns that same view.
	 */
	public static TextView setLabelOneView(ActivityInnerSearch ais, TextView labelOneView) {
		ais.labelOneView = labelOneView;
		return labelOneView;
	}

	public static StringBundle[] getAccountItems(ActivityInnerSearch ais) {
		return ais.accountItems;
	}

	public static TextView setLabelTwoView(ActivityInnerSearch ais, TextView labelTwoView) {
		ais.labelTwoView = labelTwoView;
		return labelTwoView;
	}

	public static String[] getAccountNbs(ActivityInnerSearch ais) {
		return ais.accountNbs;
	}

	public static TextView getLabelOneView(ActivityInnerSearch ais) {
		return ais.labelOneView;
	}

	public static TextView setLabelThreeView(ActivityInnerSearch ais, TextView labelThreeView) {
		ais.labelThreeView = labelThreeView;
		return labelThreeView;
	}

	public static String[] getAcctTypes(ActivityInnerSearch ais) {
		return ais.acctTypes;
	}

	public static TextView getLabelTwoView(ActivityInnerSearch ais) {
		return ais.labelTwoView;
	}

	public static String[] getOpenBranchNames(ActivityInnerSearch ais) {
		return ais.openBranchNames;
	}

	public static TextView getLabelThreeView(ActivityInnerSearch ais) {
		return ais.labelThreeView;
	}

	public void initAdapter() {

		accountList.setAdapter(new InnerSearchAdapter(this, context));
	}

	public void initViews() {
		// account list
		accountList = (ListView) findViewById(R.id.accountListview);
		titleView = (TextView) findViewById(R.id.inner_account_title);

	}

	public void initListeners() {

		accountList.setOnItemClickListener(new InnerSearchItemClickListener(this));

	}

	public void readExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			flagTransfer = extras.getInt("flag_transfer");
			// Bundle.getInt returns 0 for an absent key, so a missing length yields empty arrays
			// and a missing flag_transfer yields the default title. Example: length 3 reads acct0
			// to acct2 together with the matching openBrchNm and acctTyp keys.
			length = extras.getInt("length");
			accountItems = new StringBundle[length];
			accountNbs = new String[length];
			openBranchNames = new String[length];
			acctTypes = new String[length];
			for (int index = 0; index < accountItems.length; index++) {
				accountNbs[index] = extras.getString("acct" + index);
				openBranchNames[index] = extras.getString("openBrchNm" + index);
				acctTypes[index] = extras.getString("acctTyp" + index);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inner_list);
		initViews();
		readExtras();
		initAdapter();
		initListeners();
		// Flags 1 to 11 each select one operation title. 0, which is also what a missing flag
		// gives, and any other value fall through to the account query title.
		switch (flagTransfer) {
		case 1: // 行内转账
			titleView.setText("行内转账");
			break;
		case 2: // 跨行快汇
			titleView.setText("跨行快汇");
			break;
		case 3: // 转账交易查询
			titleView.setText("转账交易查询");
			break;
		case 4: // 手机充值
			titleView.setText("手机充值");
			break;
		case 5: // 活期向下挂转账
			titleView.setText("下挂账户间转账");
			break;
		case 6: // 活期转定期
			titleView.setText("活期转定期");
			break;
		case 7: // 定期转活期
			titleView.setText("定期转活期");
			break;
		case 8: // 预约取款
			titleView.setText("预约取款");
			break;
		case 9: // 预约查询
			titleView.setText("预约查询");
			break;
		case 10: // 公益捐款
			titleView.setText("公益捐款");
			break;
		case 11: // 公共缴费
			titleView.setText("公共缴费");
			break;
		default:
			titleView.setText("账户查询");
			break;
		}

	}
}
