/*
 * Confirmation step of a transfer between the customer's own accounts. loadExtras fills the payer,
 * payee, amount and fee views from the extras, adds "元" to the amount and fee, and keeps the memo,
 * sequence number and save-payee flag in fields. submitPayment rebuilds a TransferInnerRequest
 * from the displayed text, and SmsCodeResultHandler2 receives the answer. sendConfirm sends a
 * TransferInnerConfirmRequest with the sequence number, the typed verification code and a SHA-1
 * hex of the password, and SameNameConfirmResultHandler receives the answer. Result codes 11 and
 * 16 from child screens are forwarded to the caller.
 */
package com.bridetor.gx.ui.SameName;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.ResultCallback;
import unnamed.RequestTaskManager;
import unnamed.SameNameConfirmClickListener;
import unnamed.SameNameConfirmResultHandler;
import unnamed.SmsCodeResultHandler2;
import unnamed.TransferCallback2;
import unnamed.TransferInnerConfirmRequest;
import unnamed.TransferInnerRequest;

public class ActivitySameNameConfirm extends ActivityBase {
	String memo;
	/**
	 * These saved fields are written only by saveCurrentValues on this same instance; loadExtras
	 * reads them only when the intent has no extras.
	 */
	String savedPayAccount;
	String savedRecvAccount;
	String unusedText;
	String savedAmount;
	String savedFee;
	private String savedSavePayee;
	
	private Context context = this;
	
	private Button confirmButton;
	public TextView payAccountView;
	public TextView recvAccountView;
	public TextView amountView;
	public TextView feeView;
	public EditText passwordEdit;
	public EditText verifyCodeEdit;
	public String seqNumber;
	
	private static final int STEP_INPUT = 1;
	@SuppressWarnings("unused")
	private static final int STEP_VERIFY = 2;
	@SuppressWarnings("unused")
	private static final int STEP_DONE = 3;
	
	/**
	 * Receives the result of sendConfirm; it holds this activity so it can update this screen.
	 */
	TransferCallback2 confirmCallback = new SameNameConfirmResultHandler(this);
	
	public static Context getActivityContext(ActivitySameNameConfirm activity) {
		return activity.context;
	}
	
	public void initViews() {
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAccountView = (TextView) findViewById(R.id.inner_msg_payacct);
		recvAccountView = (TextView) findViewById(R.id.inner_msg_recacct);
		amountView = (TextView) findViewById(R.id.inner_msg_transamt);
		feeView = (TextView) findViewById(R.id.inner_msg_fee);
		passwordEdit = (EditText) findViewById(R.id.inner_msg_pass);
		verifyCodeEdit = (EditText) findViewById(R.id.inner_msg_yanzheng);
	}

	public final void sendConfirm(String password) {
		// The progress dialog cannot be cancelled, so the user cannot leave while the confirmation
		// is in flight.
		AppUtil.showNonCancelableProgress(context);
		
		TransferInnerConfirmRequest innerConfrmRequest = new TransferInnerConfirmRequest();
		innerConfrmRequest.sequenceNumber = seqNumber;
		innerConfrmRequest.checkCode = verifyCodeEdit.getText().toString();
		// Only the SHA-1 hex digest from AppUtil.sha1Hex is put into the request, not the typed
		// password.
		innerConfrmRequest.payPassword = AppUtil.sha1Hex(password);
		
		// mode is a static field, so this value also applies to later requests from any screen
		// until something else sets it.
		RequestTaskManager.mode = 1;
		RequestTaskManager.getInstance().execute(innerConfrmRequest, confirmCallback);
	}
	
	public void bindListeners() {
		confirmButton.setOnClickListener(new SameNameConfirmClickListener(this));
	}
	
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			payAccountView.setText(bundle.getString("payCardAcctNb"));
			recvAccountView.setText(bundle.getString("rcvAcct"));
			// transAmt goes through Double.valueOf and back to text before formatting, for example
			// "100" becomes "100.0". A missing or non-numeric value throws here.
			amountView.setText(AppUtil.formatMoney(Double.valueOf(bundle.getString("transAmt")).toString()) + "元");
			AppUtil.log("transAmt = " + bundle.getString("transAmt"));
			AppUtil.log("getFormat = " + AppUtil.formatMoney(bundle.getString("transAmt")));
			// Unlike the amount, the fee text is passed to formatMoney without being parsed first.
			feeView.setText(AppUtil.formatMoney(bundle.getString("fee")) + "元");
			memo = bundle.getString("memo");
			seqNumber = bundle.getString("seqNb");
			// The save-payee flag is kept so submitPayment can send it back unchanged.
			savedSavePayee = bundle.getString("isSavePyeAcct");
		} else {
			// These fields are filled only by saveCurrentValues; nothing copies them into the
			// outState bundle.
			payAccountView.setText(savedPayAccount);
			recvAccountView.setText(savedRecvAccount);
			amountView.setText(savedAmount);
			feeView.setText(savedFee);
		}
	}
	
	public void saveCurrentValues() {
		savedPayAccount = payAccountView.getText().toString();
		savedRecvAccount = recvAccountView.getText().toString();
		savedAmount = amountView.getText().toString();
		savedFee = feeView.getText().toString();
	}
	
	ResultCallback resultCallback = new SmsCodeResultHandler2(this);
	
	// 提交给RequestTaskManager
	final void submitPayment() {
		AppUtil.showCancelableProgress(this);
		String amt = amountView.getText().toString();
		
		TransferInnerRequest innerTransferRequest = new TransferInnerRequest();
		innerTransferRequest.payerAccountNumber = payAccountView.getText().toString();
		innerTransferRequest.payeeAccountNumber = recvAccountView.getText().toString();
		innerTransferRequest.currencyType = "CNY";
		
		// Drops the last character, the "元" that loadExtras appended, and strips commas: a view
		// showing "1,000.00元" sends "1000.00". An empty view throws
		// StringIndexOutOfBoundsException.
		innerTransferRequest.transferAmount = amt.substring(0, amt.length() - 1).replace(",", "");
		innerTransferRequest.addMessage = memo;
		innerTransferRequest.isSavePayeeAccount = savedSavePayee;
		
		RequestTaskManager.getInstance().execute(innerTransferRequest, resultCallback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_same_confirm);
		initViews();
		bindListeners();
		loadExtras();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Copies the current view text into the saved fields; the outState bundle gets nothing
		// extra.
		saveCurrentValues();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 11 and 16 are forwarded to the caller and close this screen; any other code leaves
		// it open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 16) {
			setResult(16);
			finish();
		}
	}
}
