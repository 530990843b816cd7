/*
 * Confirmation step of a transfer to another bank. readExtras fills the labels from the launching
 * intent and keeps seqNo, memo, the save-payee flag and the receiver servicer. confirmTransfer
 * sends the sequence number, the typed verify code and a SHA-1 hex of the password with
 * verifyCallback. sendTransfer rebuilds a TransferInnerExtRequest from the shown labels and sends
 * it with transferCallback. The static getters give outside classes the private views and context,
 * and result codes 11 and 16 from a child screen are passed upward.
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
import unnamed.ConfirmCallback;
import unnamed.OuterConfirmClickListener;
import unnamed.OuterConfirmSmsCallback;
import unnamed.OuterConfirmTransferCallback;
import unnamed.OuterConfirmTransferCallback2;
import unnamed.RequestTaskManager;
import unnamed.OuterConfirmTransferRequest;
import unnamed.TransferInnerExtRequest;

public class ActivityOuterConfirm extends ActivityBase {
	private Button okButton;
	private EditText passEdit;
	private TextView payAcctText;
	private TextView recAcctText;
	private TextView recNameText;
	private TextView recOrgText;
	private TextView transAmtText;
	private TextView feeText;
	public EditText verifyCodeEdit;
	public String seqNo;
	String memo;
	private String isSavePayee;
	String receiverServicer;
	private Context context = this;
	/**
	 * Both callbacks are built per instance with this activity.
	 */
	OuterConfirmTransferCallback verifyCallback = new OuterConfirmTransferCallback2(this);
	ConfirmCallback transferCallback = new OuterConfirmSmsCallback(this);
    private static final int REQUEST_A = 1;
    private static final int REQUEST_B = 2;
    private static final int REQUEST_C = 3;
	
	/**
	 * The accessors take the instance explicitly because the fields are private. They return the
	 * live views.
	 */
	public static EditText getPassEdit(ActivityOuterConfirm ts)
	{
		return ts.passEdit;
	}
	
	public static Context getContext(ActivityOuterConfirm ts)
	{
		return ts.context;
	}
	
	public static TextView getPayAcctText(ActivityOuterConfirm ts)
	{
		return ts.payAcctText;
	}
	
	public static TextView getRecNameText(ActivityOuterConfirm ts)
	{
		return ts.recNameText;
	}
	
	public static TextView getRecAcctText(ActivityOuterConfirm ts)
	{
		return ts.recAcctText;
	}
	
	public static TextView getRecOrgText(ActivityOuterConfirm ts)
	{
		return ts.recOrgText;
	}
	
	public static TextView getTransAmtText(ActivityOuterConfirm ts)
	{
		return ts.transAmtText;
	}
	
	public static TextView getFeeText(ActivityOuterConfirm ts)
	{
		return ts.feeText;
	}
	
	// 初始化控件
	public void initViews() {
		okButton = (Button) findViewById(R.id.outer_confirm_ok);
		passEdit = (EditText) findViewById(R.id.outer_msg_pass);
		payAcctText = (TextView) findViewById(R.id.outer_msg_payacct);
		recAcctText = (TextView) findViewById(R.id.outer_msg_recacct);
		recNameText = (TextView) findViewById(R.id.outer_msg_recnm);
		recOrgText = (TextView) findViewById(R.id.outer_msg_recorg);
		transAmtText = (TextView) findViewById(R.id.outer_msg_transamt);
		feeText = (TextView) findViewById(R.id.outer_msg_fee);
        verifyCodeEdit = (EditText) findViewById(R.id.outer_msg_yanzheng);
	}

	public final void confirmTransfer(String userPassword){
		AppUtil.showNonCancelableProgress(this);
		OuterConfirmTransferRequest verifyRequest = new OuterConfirmTransferRequest();
		// seqNo comes from the seqNb extra and is null if the intent carried no extras.
		verifyRequest.seqNo = seqNo;
		verifyRequest.verifyCode = verifyCodeEdit.getText().toString();
	    // The request carries AppUtil.sha1Hex of the password, not the password text.
	    verifyRequest.passHash = AppUtil.sha1Hex(userPassword);
	    RequestTaskManager.getInstance().execute(verifyRequest, verifyCallback);
	}
	
	public void setListeners() {
		okButton.setOnClickListener(new OuterConfirmClickListener(this));
	}

	public void readExtras() {
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
				payAcctText.setText(extras.getString("payCardAcctNb"));
				recAcctText.setText(extras.getString("rcvAcct"));
				recNameText.setText(extras.getString("rcvCustNm"));
				// The amount is parsed to a Double and back, so "100" becomes "100.0" before
				// formatting, and "元" is appended. A missing or non-numeric transAmt throws here.
				transAmtText.setText(AppUtil.formatMoney(Double.valueOf(extras.getString("transAmt")).toString())+"元");
				AppUtil.log("transAmt = "+extras.getString("transAmt"));
				AppUtil.log("getFormat = "+AppUtil.formatMoney(extras.getString("transAmt")));
				recOrgText.setText(extras.getString("orgNm"));
				memo = extras.getString("memo");
				// These three values are kept only in fields, to be reused by sendTransfer.
				isSavePayee = extras.getString("isSavePyeAcct");
				receiverServicer = extras.getString("rcvAcctSvcr");
				// The fee is formatted straight from the extra string, without the Double round
				// trip used for the amount.
				feeText.setText(AppUtil.formatMoney(extras.getString("fee"))+"元");
				seqNo = extras.getString("seqNb");

		}
	}
	  //发送转账请求
		final void sendTransfer() {
			AppUtil.showCancelableProgress(this);
			// The amount is read back from the label, so it still carries the formatting and
			// suffix added in readExtras.
			String collectionMoney = transAmtText.getText().toString();
			TransferInnerExtRequest request = new TransferInnerExtRequest();
			request.payerAccountNumber = payAcctText.getText().toString();
			request.payeeAccountNumber = recAcctText.getText().toString();
			request.payeeName = recNameText.getText().toString();
			request.currencyType = "CNY";
			// This drops the last character (the appended "元") and strips commas, so a label
			// "1,234.00元" gives "1234.00". An empty label would make substring throw.
			request.transferAmount = collectionMoney.substring(0,collectionMoney.length()-1).replace(",", "");
			request.addMessage = memo;
			request.isSavePayeeAccount = isSavePayee;
			request.receiverAccountServicer = receiverServicer;
			// The open branch name is taken from the organization label set by readExtras.
			request.openBranchName = recOrgText.getText().toString();
			RequestTaskManager.getInstance().execute(request, transferCallback);
		}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	   // Codes 11 and 16 are echoed to this screen's caller with setResult before finishing, so
	   // the same code travels one more level up. Any other code leaves this screen open.
	   if(resultCode == 11)
	   {
		   setResult(11);
		   finish();
	   }else if(resultCode == 16)
		{
		   setResult(16);
		   finish();
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_confirm);
		// The views must be bound before readExtras fills them and before setListeners attaches to
		// the OK button.
		initViews();
		readExtras();
		setListeners();

	}
}
