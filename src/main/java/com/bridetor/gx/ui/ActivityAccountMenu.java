/*
 * Shows a menu for one account. The number comes from the launching intent's "in_menu_acctnum"
 * extra, or from the static defaultAcctNum when the intent carries no extras, and each of seven
 * rows gets its own click listener built around this activity. sendAccountQuery reads the
 * displayed number back and sends a balance request whose reply goes to queryCallback. onCreate
 * must run initViews first, since loading the number and binding clicks both use the views it
 * looks up.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.BalanceCallback;
import unnamed.AccountDetailCallback2;
import unnamed.AppUtil;
import unnamed.BalanceRequest;
import unnamed.ChildMsgClickListener;
import unnamed.DealDetailSearchClickListener;
import unnamed.LastMonthDealsClickListener;
import unnamed.LastQuarterDealsClickListener;
import unnamed.LastWeekDealsClickListener;
import unnamed.QueryClickListener;
import unnamed.RecentDealsClickListener;
import unnamed.RequestTaskManager;

/**
 * 账户明细菜单
 * 
 */
public class ActivityAccountMenu extends ActivityBase {
	public TextView accountNumView;
	RelativeLayout menuItem0, menuItem1, menuItem2, menuItem3, menuItem4,menuItem5,
			menuItem6;

	public Context context = this;

	/**
	 * Static, so one value is shared by every instance, and it is read only when no extras are
	 * passed.
	 */
	static String defaultAcctNum;

	int menuState;

	private final int menuCount = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_in_menu);
		
		initViews();
		loadAccountNum();
		bindMenuClicks();

	}

	/**
	 * 初始化控件
	 */
	public void initViews() {
		accountNumView = (TextView) findViewById(R.id.in_menu_num);
		accountNumView.setTextColor(Color.BLACK);

		menuItem0 = (RelativeLayout) findViewById(R.id.in_menu0);
		menuItem1 = (RelativeLayout) findViewById(R.id.in_menu1);
		menuItem2 = (RelativeLayout) findViewById(R.id.in_menu2);
		menuItem3 = (RelativeLayout) findViewById(R.id.in_menu3);
		menuItem4 = (RelativeLayout) findViewById(R.id.in_menu4);
		menuItem5 = (RelativeLayout)findViewById(R.id.in_menu5);
		menuItem6 = (RelativeLayout)findViewById(R.id.in_menu6);
		
	}

	/**
	 * 获取数据，并加载账号数据
	 */
	public void loadAccountNum() {
		// 无传入参数时显示默认账号
		Bundle bundle = getIntent().getExtras();
		// Only the absence of all extras selects the default; a bundle without "in_menu_acctnum"
		// gives null text instead.
		if (bundle != null) {
			accountNumView.setText(bundle.getString("in_menu_acctnum"));
		} else {
			accountNumView.setText(defaultAcctNum);
		}
	}

	/**
	 * 为各菜单项绑定点击事件
	 */
	public void bindMenuClicks() {
		menuItem0.setOnClickListener(new QueryClickListener(this));
		menuItem1.setOnClickListener(new ChildMsgClickListener(this));
		menuItem2.setOnClickListener(new RecentDealsClickListener(this));
		menuItem3.setOnClickListener(new LastWeekDealsClickListener(this));
		menuItem4.setOnClickListener(new LastMonthDealsClickListener(this));
		menuItem5.setOnClickListener(new LastQuarterDealsClickListener(this));
		menuItem6.setOnClickListener(new DealDetailSearchClickListener(this));

	}

	/**
	 * Built at field initialization with this activity, so every query sent from this instance
	 * reports to the same callback object.
	 */
	BalanceCallback queryCallback = new AccountDetailCallback2(this);

	/**
	 * 按当前账号发起查询
	 */
	public final void sendAccountQuery() {
		AppUtil.showCancelableProgress(context);
		BalanceRequest request = new BalanceRequest();
		// The account comes from the view text rather than a separate field, so whatever
		// loadAccountNum displayed is what gets queried.
		request.account = accountNumView
				.getText().toString();
		request.password = "";
		RequestTaskManager.getInstance().execute(request,
				queryCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 from a child screen is passed up with setResult(11) and this menu closes,
		// so the code travels back through each screen in the chain.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}
}
