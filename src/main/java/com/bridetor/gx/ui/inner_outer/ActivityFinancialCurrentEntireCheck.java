/*
 * Shows a current-account transfer for review and sends it once the trade password is entered.
 * fillFromIntent copies the Bundle built by the input screen into fields and views. The OK
 * button's listener then calls submitTransfer with the password. submitTransfer builds a nine-pair
 * service request from the fields and the shown account, and TransferCheckCallback handles the
 * reply. Result code 11 is passed back to the caller, and this screen then finishes.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;
import unnamed.TradePasswordClickListener;
import unnamed.TransferCheckCallback;

//活期一本通转账确认
public class ActivityFinancialCurrentEntireCheck extends ActivityBase {

	private static final int STEP_ONE = 1;
	private static final int STEP_TWO = 2;
	private static final int STEP_THREE = 3;

	TextView payAcctView;// 付款账户
	TextView transAmtView;// 转账金额
	TextView periodView; // 期限
	TextView autoSaveView;// 自动存款
	TextView memoView;// 备注信息

	String payAcct;

	public String transAmt;
	public String periodCode;
	String period;
	String memo;
	private String autoSaveFlag;

	public EditText passwordInput;

	private Button okButton;

	private Context context = this;
	/**
	 * Built with this activity so the reply handler can act on this screen.
	 */
	ResponseCallback submitCallback = new TransferCheckCallback(this);

	public static Context getContext(ActivityFinancialCurrentEntireCheck activity) {
		return activity.context;
	}

	public void initViews() {
		this.okButton = (Button) findViewById(R.id.inner_confirm_ok);

		this.payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		this.transAmtView = (TextView) findViewById(R.id.inner_msg_transamt);
		this.periodView = (TextView) findViewById(R.id.inner_msg_period);
		this.autoSaveView = (TextView) findViewById(R.id.inner_isautoSave);
		this.memoView = (TextView) findViewById(R.id.inner_beizhu);
		this.passwordInput = (EditText) findViewById(R.id.inner_msg_pass);

	}

	// 活期一本通转账 单笔转账请求
	public final void submitTransfer(String password) {
		// The array holds exactly nine key/value rows. Adding a parameter means growing the size,
		// or an index will fall outside the array.
		String[][] params = new String[9][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS3000110";

		params[1][0] = "pyrAcctNb";
		// The account comes from the view, not from the payAcct field. fillFromIntent must have
		// set the view first.
		params[1][1] = this.payAcctView.getText().toString();

		params[2][0] = "transAmt";
		params[2][1] = AppUtil.formatPrice(this.transAmt);

		params[3][0] = "savePeriod";
		params[3][1] = this.periodCode;

		params[4][0] = "autoSaveFlg";
		params[4][1] = this.autoSaveFlag;

		params[5][0] = "memo";
		params[5][1] = memo;

		params[6][0] = "payPwd";
		// Only the SHA-1 hex digest of the password goes into the request. The plain password is
		// not kept in a field.
		params[6][1] = AppUtil.sha1Hex(password);

		params[7][0] = "currencyTyp";
		params[7][1] = "CNY";

		params[8][0] = "acctTyp";
		params[8][1] = "001";

		AppUtil.showCancelableProgress(context);

		ServiceRequest req = new ServiceRequest(params);
		// mode is a static field. The value set here stays in place for later requests that go
		// through the manager.
		RequestTaskManager.mode = 1;
		RequestTaskManager.getInstance().execute(req, submitCallback);
	}

	public void setListeners() {
		this.okButton.setOnClickListener(new TradePasswordClickListener(this));
	}

	/**
	 * Runs after initViews, because it writes into the views found there.
	 */
	public void fillFromIntent() {
		Bundle bundle = null;
		if ((bundle = this.getIntent().getExtras()) != null) {
			this.payAcct = bundle.getString("payCardAcctNb");
			this.transAmt = bundle.getString("transAmt");
			this.period = bundle.getString("SavePeriod");
			this.periodCode = bundle.getString("SavePeriodSubmit");

			this.autoSaveFlag = bundle.getString("isSavePyeAcct");

			this.payAcctView.setText(this.payAcct);
			AppUtil.log("transAmt = " + bundle.getString("transAmt"));
			AppUtil.log("getFormat = "
					+ AppUtil.formatMoney(bundle.getString("transAmt")));
			// The amount is kept raw in transAmt for submitTransfer. Only the shown text is
			// formatted, with "元" added.
			this.transAmtView.setText(AppUtil.formatMoney(this.transAmt) + "元");
			this.periodView.setText(this.period);

			this.memo = bundle.getString("beizhu");

			this.memoView.setText(this.memo);

			this.autoSaveView.setText(this.autoSaveFlag.equals("1") ? "是" : "否");

		} else {
			this.payAcctView.setText(this.payAcct);
			this.transAmtView.setText(this.transAmt);
		}
	}

	/**
	 * Copies the shown account and amount back into the fields. The amount then holds the
	 * formatted text, "元" included.
	 */
	public void readViewsToFields() {
		this.payAcct = this.payAcctView.getText().toString();
		this.transAmt = this.transAmtView.getText().toString();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == 11) {
			this.setResult(11);// 将这个结果返给调用的Activity
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_entire_confirm);

		initViews();
		setListeners();
		// The order matters. Views are found first, then listeners are attached, then the views
		// are filled from the extras.
		fillFromIntent();
	}
}
