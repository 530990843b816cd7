/*
 * Confirms a transfer. onCreate binds the views, attaches PayConfirmClickListener, and fills the
 * form from the intent extras. submitTransfer rebuilds a TransferInnerRequest from the displayed
 * text and sends it to SmsCodeResponseHandler. requestConfirm sends the saved seqNb, the typed
 * check code and a SHA-1 hex of the password in a TransferInnerConfirmRequest to
 * PayConfirmResponseHandler. Results 11 and 16 from child screens are passed up, and this screen
 * then closes.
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
import unnamed.PayConfirmClickListener;
import unnamed.PayConfirmResponseHandler;
import unnamed.RequestTaskManager;
import unnamed.ResultCallback;
import unnamed.SmsCodeResponseHandler;
import unnamed.TransferCallback2;
import unnamed.TransferInnerConfirmRequest;
import unnamed.TransferInnerRequest;

public class ActivityWelPayConfirm extends ActivityBase {
	TextView payAcctText;
	TextView recAcctText;
	TextView recNameText;
	public TextView amountText;
	public TextView feeText;
	public EditText pwdEdit;
	public EditText codeEdit;
	public String sequenceNumber;
	private Button confirmButton;
	String payAcct;
	String recAcct, memo;
	String recName;
	String amount;
	String fee;
	private String isSavePayee;
	private Context context = this;
	
	/**
	 * Despite the field names, the confirm request uses PayConfirmResponseHandler and the transfer
	 * request uses SmsCodeResponseHandler.
	 */
	TransferCallback2 smsCallback = new PayConfirmResponseHandler(this);
	ResultCallback transferCallback = new SmsCodeResponseHandler(this);

	public static Context getActivityContext(ActivityWelPayConfirm confirm) {
		return confirm.context;
	}

	public void initViews() {
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctText = (TextView) findViewById(R.id.inner_msg_payacct);
		recAcctText = (TextView) findViewById(R.id.inner_msg_recacct);
		recNameText = (TextView) findViewById(R.id.inner_msg_recnm);
		amountText = (TextView) findViewById(R.id.inner_msg_transamt);
		feeText = (TextView) findViewById(R.id.inner_msg_fee);
		pwdEdit = (EditText) findViewById(R.id.inner_msg_pass);
		codeEdit = (EditText) findViewById(R.id.inner_msg_yanzheng);
	}

	public void initListeners() {
		confirmButton.setOnClickListener(new PayConfirmClickListener(this));
		
	}

	public void loadIntentData() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			payAcctText.setText(b.getString("payCardAcctNb"));
			recAcctText.setText(b.getString("rcvAcct"));
			recNameText.setText(b.getString("rcvCustNm"));
			// transAmt is parsed with Double.valueOf and then formatted, with "元" added at the
			// end; a missing or non-numeric value throws here.
			amountText.setText(AppUtil.formatMoney(Double.valueOf(b
					.getString("transAmt")).toString()) + "元");
			AppUtil.log("transAmt = " + b.getString("transAmt"));
			AppUtil.log("getFormat = "
					+ AppUtil.formatMoney(b
							.getString("transAmt")));
			// The fee view shows the "memo" extra, and memo is also sent as addMessage.
			feeText.setText(b.getString("memo"));
			memo = b.getString("memo");
			sequenceNumber = b.getString("seqNb");
			isSavePayee = b.getString("isSavePyeAcct");
		} else {
			// Without extras, the view text comes from the fields saved by saveFormState, which
			// only onSaveInstanceState calls; these fields are not written to the bundle.
			payAcctText.setText(payAcct);
			recAcctText.setText(recAcct);
			recNameText.setText(recName);
			amountText.setText(amount);
			feeText.setText(fee);
		}
	}

	public void saveFormState() {
		payAcct = payAcctText.getText().toString();
		recAcct = recAcctText.getText().toString();
		recName = recNameText.getText().toString();
		amount = amountText.getText().toString();
		fee = feeText.getText().toString();
	}
	
	/**
	 * 提交转账请求
	 */
	final void submitTransfer() {
		AppUtil.showCancelableProgress(context);
		String amountWithUnit = amountText.getText().toString();
		TransferInnerRequest request = new TransferInnerRequest();
		request.payerAccountNumber = payAcctText.getText().toString();
		request.payeeAccountNumber = recAcctText.getText().toString();
		request.payeeName = recNameText.getText().toString();
		request.currencyType = "CNY";
		// 去掉末尾的"元"和千分位逗号
		request.transferAmount = amountWithUnit.substring(0, amountWithUnit.length() - 1).replace(",", "");
		request.addMessage = memo;
		request.isSavePayeeAccount = isSavePayee;
		RequestTaskManager.getInstance().execute(request, transferCallback);
	}
	
	/**
	 * 确认转账请求
	 */
	public final void requestConfirm(String pwd){
		// The progress dialog here cannot be cancelled, unlike the one in submitTransfer.
		AppUtil.showNonCancelableProgress(context);
		TransferInnerConfirmRequest request = new TransferInnerConfirmRequest();
		request.sequenceNumber = sequenceNumber;
		request.checkCode = codeEdit.getText().toString();
		// Only the SHA-1 hex digest of the password is sent, never the typed text.
		request.payPassword = AppUtil.sha1Hex(pwd);
		request.serviceType = "MBS0000430";
		RequestTaskManager.getInstance().execute(request, smsCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results 11 and 16 are passed up unchanged, and this screen then closes; 16 is also the
		// result ActivityTransTimeOut returns on Back.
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
		setContentView(R.layout.welpay_confirm);
		initViews();
		initListeners();
		loadIntentData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveFormState();
	}
}
