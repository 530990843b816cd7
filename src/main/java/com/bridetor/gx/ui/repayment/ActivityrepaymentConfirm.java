/*
 * Second step of a bill payment: shows the number being paid, lets the user choose a debit account
 * and an amount, and sends the payment request. onCreate reads the intent extras (label and value
 * arrays, payNb, midTransNb, menu) and looks up payAcct and acctBalance before initViews, which
 * attaches click listeners to them. cardAcct stays unset until an account comes back through
 * onActivityResult under ActivityInnerSearch.SEARCH_REQUEST, and queryAcct and submitPayment both
 * refuse to run without it. Replies arrive in callback objects held in fields or created per
 * request, and codes 11 and 16 from later screens close this one.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;
import com.bridetor.gx.ui.ActivityInnerSearch;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AccountListCallback2;
import unnamed.AccountListRequest;
import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.RepaymentAccountListResponseHandler;
import unnamed.RepaymentBalanceResponseHandler;
import unnamed.RepaymentConfirmBackListener;
import unnamed.RepaymentConfirmQueryListener;
import unnamed.RepaymentConfirmResultCallback;
import unnamed.RepaymentConfirmSubmitListener;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;

public class ActivityrepaymentConfirm extends ActivityBase {
	ListView acctList;
	EditText payMoney;
	TextView payAcct;
	public TextView acctBalance;

	Button okButton;

	ArrayList items;

	SimpleAdapter adapter;

	String[] leftItems;

	String[] rightItems;

	public String payNb;

	public int menu;
	String midTransNb;
	public String payAmount;

	public String cardAcct;
	
	private Context context = this;
	
	/**
	 * Created by the field initializers before onCreate, so one handler instance serves every
	 * balance request; it receives the activity itself.
	 */
	BalanceCallback acctQueryCallback = new RepaymentBalanceResponseHandler(this);
	
    /**
     * Also built once per activity; queryBalance sends every account-list reply here.
     */
    AccountListCallback2 payCallback = new RepaymentAccountListResponseHandler(this);
	
	/**
	 * Result code that ActivityrepaymentConfirmNext also checks in order to close itself; it is
	 * static and not final.
	 */
	static int nextResultCode = 10002;

	/**
	 * Gives code outside the class access to the private context field.
	 */
	public static Context contextOf(ActivityrepaymentConfirm confirm) {
		return confirm.context;
	}

	public void initViews() {
		try {

			acctList = (ListView) findViewById(R.id.acctMagList);
			okButton = (Button) findViewById(R.id.btn_ok);

			// 手机号码 或电表号码
			items = new ArrayList();
			// Builds one row per label with a colon appended, reading the value at the same index,
			// so the right array needs at least as many entries as the left.
			for (int i = 0; i < leftItems.length; i++) {
				HashMap map = new HashMap();
				map.put("LeftItemText", leftItems[i] + ":");
				map.put("RightItemText", rightItems[i]);
				items.add(map);
			}

			adapter = new SimpleAdapter(this, items,
					R.layout.default_info_list_item, new String[] {
							"LeftItemText", "RightItemText" }, new int[] {
							R.id.LeftItemText, R.id.RightItemText });

			acctList.setAdapter(adapter);
			acctList.invalidate();
			AppUtil.fitListViewHeight(acctList);

			okButton.setOnClickListener(new RepaymentConfirmBackListener(this));
			payAcct.setOnClickListener(new RepaymentConfirmSubmitListener(this));
			acctBalance.setOnClickListener(new RepaymentConfirmQueryListener(this));

		} catch (Exception e) {

		}
	}

	public final void queryAcct() {
		if (AppUtil.isEmpty(cardAcct)) {
			AppUtil.showAlertWithConfirm(context,"请选择缴费账号");
			return;
		}

		AppUtil.showCancelableProgress(this);

		// Requests the balance of the chosen account with an empty password; the reply goes to
		// acctQueryCallback.
		BalanceRequest balanceReq = new BalanceRequest();

		balanceReq.account = cardAcct;
		balanceReq.password = "";
		RequestTaskManager.getInstance().execute(balanceReq,
				acctQueryCallback);
	}

	/**
	 * Requests the account list with filter "true" and routes the reply to payCallback; unlike
	 * queryAcct, no account needs to be chosen first.
	 */
	public final void queryBalance() {

		AppUtil.showCancelableProgress(context);

		AccountListRequest acctSwitchReq = new AccountListRequest();
		acctSwitchReq.filter = "true";
		RequestTaskManager.getInstance().execute(acctSwitchReq, payCallback);
	}

	public void submitPayment() {

		// payAmount is stored before validation, so it holds the last text entered even when a
		// check below rejects it.
		payAmount = payMoney.getText().toString();

		if (AppUtil.isEmpty(cardAcct)) {
			AppUtil.showAlertWithConfirm(context,"请选择缴费账号");

			return;
		}

		if (AppUtil.isEmpty(payAmount)) {
			AppUtil.showAlertWithConfirm(context,"请输入缴费金额");
			return;
		}
		if (!AppUtil.isValidAmount(payAmount)) {
			AppUtil.showAlertWithConfirm(context,"请输入合法的缴费金额");
			return;
		}

		// Menus 0 and 1 accept 10 to 1000 inclusive and menu 3 accepts 10 to 2000, while menu 2
		// has no range check here. For example, 1000 passes for menu 1 but 1000.01 fails, and 1500
		// fails for menu 0 but passes for menu 3.
		if ((menu == 1 || menu == 0)
				&& (Double.parseDouble(payAmount) < 10 || Double
						.parseDouble(payAmount) > 1000)) {
			AppUtil.showAlertWithConfirm(context,"缴费金额区间为10元-1000元");
			return;
		}
		
		if (menu == 3) {
			if (Double.parseDouble(payAmount) < 10 || Double.parseDouble(payAmount) > 2000) {
				AppUtil.showAlertWithConfirm(context,"缴费金额区间为10元-2000元");
				return;
			}
		}

		AppUtil.showCancelableProgress(context);
		
		// Sends payNb and midTransNb exactly as received from the previous screen, plus the chosen
		// account and the amount text.
		String[][] param = new String[5][2];
		param[0][0] = "serviceType";
		param[0][1] = "MBS9900200";
		param[1][0] = "payNb";
		param[1][1] = payNb;
		param[2][0] = "midTransNb";
		param[2][1] = midTransNb;
		param[3][0] = "cardAcctNb";
		param[3][1] = cardAcct;
		param[4][0] = "payAmt";
		param[4][1] = payAmount;

		ServiceRequest serviceReq = new ServiceRequest(param);

		RequestTaskManager.getInstance().execute(serviceReq,
				new RepaymentConfirmResultCallback(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(resultCode);

			finish();
		} else if (resultCode == ActivityInnerSearch.SEARCH_REQUEST) {
			if (data != null) {
				Bundle b = data.getExtras();
				if (b != null) {
					cardAcct = b.getString("search_acct");
					payAcct.setText(cardAcct);
					acctBalance.setText("");
				}
			}

		} else if (resultCode == 16) {
			setResult(resultCode);

			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.repaymentconfirm);
		// These views are found here, before initViews, because initViews attaches listeners to
		// them.
		payAcct = (TextView)findViewById(R.id.payacct);
		acctBalance = (TextView)findViewById(R.id.acctbal);
		payMoney = (EditText)findViewById(R.id.paymoney);

		Bundle bundle = getIntent().getExtras();
		rightItems = bundle.getStringArray("right");
		leftItems = bundle.getStringArray("left");

		payNb = bundle.getString("payNb");
		midTransNb = bundle.getString("midTransNb");

		menu = bundle.getInt("menu");
		
		TextView tv = (TextView)findViewById(R.id.title);
		// An absent menu extra reads as 0; values outside 0 to 3 keep the layout's own title.
		switch (menu) 
		{
		case 0:
			tv.setText("广西移动手机充值");
			break;
		case 1:
			tv.setText("广西联通手机充值");
			break;
		case 2:
			tv.setText("电费缴费");
			break;
		case 3:
			tv.setText("广西广电有线电视费");
			break;
		default:
			break;
		}
		
		initViews();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
