/*
 * Performs the final confirmation step and sends the notice-deposit withdrawal. readExtras takes
 * the Bundle built by ActivityFinancialRegulaNotifyCheck.goToSubmit, fills the read-only labels
 * and keeps the values in fields. submitTransfer is called with the entered password. It packs
 * those fields into a name/value array, shows a cancelable progress dialog and hands a
 * ServiceRequest to the shared RequestTaskManager, with RegulaNotifySubmitResultListener as the
 * callback. Result code 11 from a later screen is passed up and this screen closes.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.RegulaNotifySubmitResultListener;
import unnamed.ServiceRequest;
import unnamed.SubmitPasswordClickListener;

public class ActivityFinancialRegulaNotifyCheckSubmit extends ActivityBase {

	private static final int OPTION_ONE = 1;

	private static final int OPTION_TWO = 2;

	private static final int OPTION_THREE = 3;

	private TextView titleView;

	private Button confirmButton;

	private Context context = this;

	TextView balanceView;

	TextView amountView;

	TextView periodView;



	TextView startDateView;

	
	/**
	 * Public, so code outside this class can read the typed payment password.
	 */
	public EditText payPwdEdit;


	TextView memoView;
	public String noticeAcct;
	String amount;
	String limitTimes;
	String startDate;
	String endDate;

	String subAccount;
	
	public String transAmount;
	String noticeFlag;
	String memo;
	String noticeNumber;

	/**
	 * Built at field initialisation with this activity; submitTransfer passes it to
	 * RequestTaskManager as the response callback.
	 */
	ResponseCallback responseCallback = new RegulaNotifySubmitResultListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.financial_regular_notify_submit_confirm);

		// initViews must come before readExtras, which writes into the labels it looks up.
		initViews();
		bindListeners();

		readExtras();

	}

	public static Context contextOf(ActivityFinancialRegulaNotifyCheckSubmit o) {
		return o.context;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState();
	}

	public void initViews() {
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		balanceView = (TextView) findViewById(R.id.child_msg_yuer);
		amountView = (TextView) findViewById(R.id.inner_transfer_money);
		periodView = (TextView) findViewById(R.id.child_msg_period);

		startDateView = (TextView) findViewById(R.id.child_msg_start);

		payPwdEdit = (EditText) findViewById(R.id.inner_msg_pass);

		memoView = (TextView) findViewById(R.id.inner_save_beizhu);
		
		// With mbr6100 set, the title changes and the period row is hidden. The local periodView
		// is a different view from the field of the same name.
		if(AppConfig.context.mbr6100){
			((TextView)findViewById(R.id.mtitle)).setText("周周乐转活期");
			
			View periodView=findViewById(R.id.child_msg_period_view);
			RelativeLayout periodLayout=(RelativeLayout) findViewById(R.id.child_msg_period_layout);
			periodView.setVisibility(View.GONE);
			periodLayout.setVisibility(View.GONE);
		}
	}

	public void saveState() {

	}

	public void bindListeners() {
		confirmButton.setOnClickListener(new SubmitPasswordClickListener(
				ActivityFinancialRegulaNotifyCheckSubmit.this));
	}

	public void readExtras() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			noticeAcct = b.getString("noticeAcct");

			transAmount = b.getString("transAmt");
			amount = b.getString("Amt");
			limitTimes = b.getString("accountLimitTimes");
			startDate = b.getString("accountStartDates");
			endDate = b.getString("accountEndDates");

			periodView.setText(limitTimes);
			startDateView.setText(AppUtil.formatDateHyphen(startDate));
			balanceView.setText(AppUtil.formatMoney(amount) + "\u5143");
			amountView.setText(AppUtil.formatMoney(transAmount) + "\u5143");
			
			subAccount = b.getString("acctSub");
			
			noticeFlag=b.getString("noticeFlg");
			memo=b.getString("memo");
			memoView.setText(memo);
			// noticeFlag and noticeNumber are kept exactly as received and sent unchanged by
			// submitTransfer. noticeNb arrives as an empty string when the previous screen's
			// notify toggle was off.
			noticeNumber=b.getString("noticeNb");

		} else {
			amountView.setText(amount);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(11);
			finish();
		}

	}

	/**
	 * Fills nine name/value rows in a fixed order, and every row is set below before the array is
	 * handed to ServiceRequest.
	 */
	public final void submitTransfer(String pwd) {
		String[][] args = new String[9][2];
		args[0][0] = "serviceType";
		args[0][1] = "MBS3000230";

		args[1][0] = "noticeAcct";
		args[1][1] = noticeAcct;

		args[2][0] = "transAmt";
		args[2][1] = transAmount;

		args[3][0] = "subAcct";
		args[3][1] = subAccount;

		args[4][0] = "memo";
		args[4][1] = memo;

		args[5][0] = "payPwd";
		// The password is sent as the hex digest produced by AppUtil.sha1Hex rather than as
		// entered.
		args[5][1] = AppUtil.sha1Hex(pwd);

		args[6][0] = "currencyTyp";
		args[6][1] = "CNY";

		args[7][0] = "noticeFlg";
		args[7][1] = noticeFlag;


		args[8][0] = "noticeNb";
		args[8][1] = noticeNumber;


		AppUtil.showCancelableProgress(context);
		ServiceRequest req = new ServiceRequest(args);
		// mode is a static field on RequestTaskManager, so the value 1 set just before execute
		// stays in place for requests started later from other screens.
		RequestTaskManager.mode = 1;
		RequestTaskManager.getInstance().execute(req, responseCallback);
	}
}
