/*
 * Confirmation screen for an in-bank transfer: readExtras fills the read-only views from the keys
 * that ActivityInnerTransfer.goToConfirm puts in its bundle. submitTransfer sends the hashed
 * password, the typed verify code and the seqNb taken from the extras. submitRemit instead
 * rebuilds a TransferInnerRequest from the displayed text, so it depends on the amount format that
 * readExtras writes. saveFields copies the view text into instance fields, and readExtras uses
 * them only when the intent carries no extras.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.InnerConfirmClickListener;
import unnamed.InnerTransferResultHandler;
import unnamed.ResultCallback;
import unnamed.RequestTaskManager;
import unnamed.SmsCodeResultHandler;
import unnamed.TransferCallback2;
import unnamed.TransferInnerConfirmRequest;
import unnamed.TransferInnerRequest;

public class ActivityInnerConfirm extends ActivityBase {

	private Context context = this;

	public TextView payAcctView;// 付款账户
	public TextView recAcctView;// 收款账户
	public TextView recNameView;// 收款人名称
	public TextView amountView;// 交易金额
	public TextView feeView;// 手续费
	public EditText passEdit;// 交易密码
	public EditText verifyCodeEdit;// 验证码

	String savedPayAcct;
	String savedRecAcct;
	String savedRecName;
	String savedAmount;
	String savedFee;

	public String seqNb;
	String memo;

	private Button okButton;

	private String isSavePayee;

	TransferCallback2 transferCallback = new InnerTransferResultHandler(this);
	/**
	 * There are two separate callbacks: transferCallback handles the final confirm request, and
	 * remitCallback handles the request sent by submitRemit.
	 */
	ResultCallback remitCallback = new SmsCodeResultHandler(this);

	public static Context contextOf(ActivityInnerConfirm aic) {
		return aic.context;
	}

	public void initViews() {

		okButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		recAcctView = (TextView) findViewById(R.id.inner_msg_recacct);
		recNameView = (TextView) findViewById(R.id.inner_msg_recnm);
		amountView = (TextView) findViewById(R.id.inner_msg_transamt);
		feeView = (TextView) findViewById(R.id.inner_msg_fee);
		passEdit = (EditText) findViewById(R.id.inner_msg_pass);
		verifyCodeEdit = (EditText) findViewById(R.id.inner_msg_yanzheng);
	}

	/**
	 * The progress dialog here cannot be cancelled while the confirm request is pending. The
	 * password is sent only as its SHA-1 hex digest, and the sequence number must already have
	 * been set by readExtras.
	 */
	public final void submitTransfer(String passVal) {

		AppUtil.showNonCancelableProgress(context);
		TransferInnerConfirmRequest req = new TransferInnerConfirmRequest();
		req.sequenceNumber = seqNb;
		req.checkCode = verifyCodeEdit.getText().toString();

		req.payPassword = AppUtil.sha1Hex(passVal);
		RequestTaskManager.getInstance().execute(req, transferCallback);
	}

	public void initListeners() {
		okButton.setOnClickListener(new InnerConfirmClickListener(this));
	}

	public void readExtras() {

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			payAcctView.setText(extras.getString("payCardAcctNb"));
			recAcctView.setText(extras.getString("rcvAcct"));
			recNameView.setText(extras.getString("rcvCustNm"));
			// The amount is parsed to a double and back before formatting, so "100" becomes
			// "100.0" and then the formatted money text. The unit character appended here is what
			// submitRemit later strips.
			amountView.setText(AppUtil.formatMoney(
					Double.valueOf(extras.getString("transAmt")).toString()) + "元");
			AppUtil.log("transAmt = " + extras.getString("transAmt"));
			AppUtil.log("getFormat = "
					+ AppUtil.formatMoney(extras.getString("transAmt")));
			feeView.setText(AppUtil.formatMoney(extras.getString("fee")) + "元");
			memo = extras.getString("memo");
			seqNb = extras.getString("seqNb");
			isSavePayee = extras.getString("isSavePyeAcct");

		} else {
			payAcctView.setText(savedPayAcct);
			recAcctView.setText(savedRecAcct);
			recNameView.setText(savedRecName);
			amountView.setText(savedAmount);
			feeView.setText(savedFee);
		}

	}

	public void saveFields() {

		savedPayAcct = payAcctView.getText().toString();
		savedRecAcct = recAcctView.getText().toString();
		savedRecName = recNameView.getText().toString();
		savedAmount = amountView.getText().toString();
		savedFee = feeView.getText().toString();

	}

	final void submitRemit() {

		AppUtil.showCancelableProgress((Context) this);

		final String amountVal = amountView.getText().toString();

		TransferInnerRequest req = new TransferInnerRequest();

		req.payerAccountNumber = payAcctView.getText().toString();
		req.payeeAccountNumber = recAcctView.getText().toString();
		req.payeeName = recNameView.getText().toString();
		req.currencyType = "CNY";
		// drop the trailing currency unit and the thousands separators
		req.transferAmount = amountVal.substring(0, amountVal.length() - 1).replace(",", "");
		req.addMessage = memo;
		req.isSavePayeeAccount = isSavePayee;

		RequestTaskManager.getInstance().execute(req, remitCallback);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 16 matches ActivityInnerTransfer.CONFIRM_RESULT; both codes are relayed to the caller
		// before this screen closes.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_confirm);
		initViews();
		initListeners();
		readExtras();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Runs after the superclass has saved view state and copies the current texts into the
		// saved fields.
		saveFields();
	}

}
