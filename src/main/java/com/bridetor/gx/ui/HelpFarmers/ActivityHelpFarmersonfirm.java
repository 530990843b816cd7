/*
 * Shows the transfer details received from ActivityHelpFarmers and submits them. fillFromExtras
 * copies the extras into both instance fields and views. submitPayment sends the fields as service
 * request MBS5000130 to payCallback. confirmTransfer instead builds a TransferInnerRequest from
 * the view texts and sends it to confirmCallback. The confirm button's listener is built with this
 * activity; the password edit, the code edit and payPassword are public. Result code 11 is
 * forwarded to the caller and closes this screen.
 */
package com.bridetor.gx.ui.HelpFarmers;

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
import unnamed.ResultCallback;
import unnamed.ServiceRequest;
import unnamed.SmsCodeCallback;
import unnamed.TransactionPasswordSubmitListener;
import unnamed.TransferInnerRequest;
import unnamed.TransferResultCallback;

public class ActivityHelpFarmersonfirm extends ActivityBase {
	private static final int REQUEST_ACCOUNT = 1;
	private static final int REQUEST_PAY = 2;
	private static final int REQUEST_CONFIRM = 3;
	private Button confirmButton;
	TextView payAcctText;
	TextView merchantIdText;
	TextView merchantNameText;
	public EditText passwordEdit;
	String payAcctNb;
	public String payPassword;
	String transAmount;
	String merchantNode;
	String isSaveMerchant;
	TextView transAmtText;
	/**
	 * Instance fields filled by saveInputs. They hold values only for this object, and
	 * fillFromExtras shows them when the intent has no bundle.
	 */
	String savedPayAcct = "";
	String savedMerchantId = "";
	String savedMerchantName = "";
	String savedTransAmt = "";
	public EditText verifyCodeEdit;
	public String orderNo;
	private String remark;
	String channelCode;
	TextView manageNameText;
	String savedManageName = "";
	String savedExtra = "";
	ResponseCallback payCallback = new TransferResultCallback(this);
	ResultCallback confirmCallback = new SmsCodeCallback(this);
	private Context context = this;

	// Lets the listeners and callbacks reach this activity's context.
	public static Context contextOf(ActivityHelpFarmersonfirm farmersonfirm) {
		return farmersonfirm.context;
	}

	public void initViews() {
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctText = (TextView) findViewById(R.id.inner_msg_payacct);
		merchantIdText = (TextView) findViewById(R.id.inner_msg_merchantId);
		merchantNameText = (TextView) findViewById(R.id.inner_msg_merchantnm);
		manageNameText = (TextView) findViewById(R.id.inner_msg_managenm);
		transAmtText = (TextView) findViewById(R.id.inner_msg_transamt);
		passwordEdit = (EditText) findViewById(R.id.inner_msg_pass);
		verifyCodeEdit = (EditText) findViewById(R.id.inner_msg_yanzheng);

	}

	/**
	 * Precondition: fillFromExtras has set payAcctNb, transAmount, merchantNode and
	 * isSaveMerchant. payPassword must also be assigned before the call, since payPwd is built
	 * from that field through AppUtil.sha1Hex.
	 */
	public final void submitPayment(String payPass) {
		AppUtil.showCancelableProgress((Context) this);
		String[][] nameValuePair = new String[7][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000130";
		nameValuePair[1][0] = "pyrAcctNb";
		nameValuePair[1][1] = payAcctNb;
		nameValuePair[2][0] = "currencyTyp";
		nameValuePair[2][1] = "CNY";
		nameValuePair[3][0] = "transAmt";
		nameValuePair[3][1] = transAmount;
		nameValuePair[4][0] = "merNode";
		nameValuePair[4][1] = merchantNode;
		nameValuePair[5][0] = "isSaveMer";
		nameValuePair[5][1] = isSaveMerchant;
		nameValuePair[6][0] = "payPwd";
		nameValuePair[6][1] = AppUtil.sha1Hex(payPassword);
		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		// mode is a static field on RequestTaskManager, so this setting is shared rather than tied
		// to this request.
		RequestTaskManager.mode = 1;
		RequestTaskManager.getInstance().execute(serviceRequest, payCallback);
	}

	public void bindListeners() {
		confirmButton.setOnClickListener(new TransactionPasswordSubmitListener(
				this));

	}

	public void fillFromExtras() {
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			payAcctNb = bundle.getString("pyrAcctNb");
			transAmount = bundle.getString("transAmt");
			// The formatted amount replaces the raw extra, so both the view and submitPayment use
			// the AppUtil.formatPrice result.
			transAmount = AppUtil.formatPrice(transAmount);
			merchantNode = bundle.getString("merNode");
			isSaveMerchant = bundle.getString("isSaveMer");
			this.payAcctText.setText(payAcctNb);
			// The 元 suffix added here is the last character that confirmTransfer strips.
			transAmtText.setText(transAmount + "元");
			this.merchantIdText.setText(merchantNode);
			this.merchantNameText.setText(bundle.getString("mEditGatherName"));

			this.manageNameText.setText(bundle.getString("mEditGathermanager"));

		} else {
			payAcctText.setText(savedPayAcct);
			merchantIdText.setText(savedMerchantId);
			merchantNameText.setText(savedMerchantName);

			transAmtText.setText(savedTransAmt);
		}

	}

	/**
	 * Called from onSaveInstanceState. It copies view texts into instance fields, not into the
	 * Bundle.
	 */
	public void saveInputs() {
		savedPayAcct = payAcctText.getText().toString();
		savedMerchantId = merchantIdText.getText().toString();
		savedMerchantName = merchantNameText.getText().toString();

		savedTransAmt = transAmtText.getText().toString();

	}

	final void confirmTransfer() {
		AppUtil.showCancelableProgress((Context) this);

		// Works from the view texts, not the fields. For example, "1,234.50元" loses its last
		// character and its commas to become "1234.50". The text must end in the one-character
		// unit; an empty text makes substring throw.
		String transMount = transAmtText.getText().toString();
		TransferInnerRequest request = new TransferInnerRequest();
		request.payerAccountNumber = payAcctText.getText().toString();
		request.payeeAccountNumber = merchantIdText.getText().toString();
		request.payeeName = merchantNameText.getText().toString();

		request.currencyType = "CNY";
		// Strip the trailing currency unit and the thousands separators.
		request.transferAmount = transMount.substring(0, transMount.length() - 1).replace(
				",", "");
		request.isSavePayeeAccount = channelCode;

		request.addMessage = remark;
		RequestTaskManager.getInstance().execute(request, confirmCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding 11 makes ActivityHelpFarmers, which started this screen for a result, finish
		// as well.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_farmers_confirm);
		initViews();
		bindListeners();
		// Views are found before the listener is bound and before fillFromExtras writes into them.
		fillFromExtras();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveInputs();
	}
}
