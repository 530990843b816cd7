/*
 * Final step of a mobile recharge. It shows the number, face amount and pay amount received as
 * extras, takes the trading password and SMS code, and submits a RechargeResultRequest with the
 * password SHA-1 hashed. Static accessors let outside listeners and callbacks read the views and
 * store the sequence number and pay amount. onActivityResult passes result codes 11 and
 * RESULT_DONE back to the caller and closes, or fills the account from a search result.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AccountListRequest;
import unnamed.AccountListCallback2;
import unnamed.AccountListCallback3;
import unnamed.AppUtil;
import unnamed.RechargeResultRequest;
import unnamed.RechargeConfirmClickListener;
import unnamed.RechargeQueryCallback;
import unnamed.RechargeQueryCallbackBase;
import unnamed.RechargeRefreshClickListener;
import unnamed.RechargeResultCallback;
import unnamed.RechargeResultCallbackBase;
import unnamed.RequestTaskManager;

public class ActivityMobileRechargeConfirm extends ActivityBase {
	
	private final int CODE_TWO = 2;
	private final int CODE_THREE = 3;
	private final int CODE_FOUR = 4;

	private static final String UNIT_YUAN = "元";
	private static final String HINT_SELECT_ACCOUNT = "请选择您的帐号";
	private static final String HINT_INPUT_PASSWORD = "请输入交易密码";
	private static final String HINT_INPUT_SMS = "请输入短信验证码";

	public Context context = this;

	private TextView accountText;
	private TextView mobileText;
	private TextView showAmtText;
	private TextView payAmtText;
	private EditText passwordEdit;
	private Button confirmButton;
	private TableRow accountRow;
	private TextView smsHintText;
	private TextView accountLabel;

	private String seqNumber;
	private String payAmount;
	private String mobileNumber;

	/**
	 * These fields are static, so they are shared by every instance; caseId keeps the last
	 * non-empty value received.
	 */
	private static String caseId;
	private static String defaultMobile;
	private static String defaultShowAmt;
	private static String defaultPayAmt;

	private Context selfContext = this;
	
	RechargeResultCallbackBase rechargeCallback = new RechargeResultCallback(this);
	RechargeQueryCallbackBase accountCallback = new RechargeQueryCallback(this);
	AccountListCallback2 smsCallback = new AccountListCallback3(this);

	public static TextView getAccountText(ActivityMobileRechargeConfirm activity) {
		return activity.accountText;
	}

	/**
	 * Setters return the value they store, so a caller can assign it and use it in one expression.
	 */
	public static String setSeqNumber(ActivityMobileRechargeConfirm activity, String value) {
		activity.seqNumber = value;
		return value;
	}

	public static EditText getPasswordEdit(ActivityMobileRechargeConfirm activity) {
		return activity.passwordEdit;
	}

	public static String setPayAmount(ActivityMobileRechargeConfirm activity, String value) {
		activity.payAmount = value;
		return value;
	}

	public static TextView getSmsHintText(ActivityMobileRechargeConfirm activity) {
		return activity.smsHintText;
	}

	public static TextView getMobileText(ActivityMobileRechargeConfirm activity) {
		return activity.mobileText;
	}

	public static TextView getShowAmtText(ActivityMobileRechargeConfirm activity) {
		return activity.showAmtText;
	}

	public static TextView getPayAmtText(ActivityMobileRechargeConfirm activity) {
		return activity.payAmtText;
	}

	/**
	 * accountLabel is looked up with the same id as accountText, so both fields refer to one view.
	 */
	public void bindViews() {
		accountText = ((TextView) findViewById(
				R.id.mobile_recharge_confirm_acct));
		mobileText = ((TextView) findViewById(
				R.id.mobile_recharge_confirm_mobile));
		showAmtText = ((TextView) findViewById(
				R.id.mobile_recharge_confirm_showamt));
		payAmtText = ((TextView) findViewById(
				R.id.mobile_recharge_confirm_payamt));
		passwordEdit = ((EditText) findViewById(
				R.id.mobile_recharge_confirm_password));
		accountRow = (TableRow)findViewById(R.id.tablerow_acct);
		confirmButton = ((Button) findViewById(
				R.id.mobile_recharge_confirm_button));
		smsHintText = ((TextView) findViewById(R.id.charge_msg_yanzheng));
		accountLabel = ((TextView) findViewById(
				R.id.mobile_recharge_confirm_acct));
		
	}

	public void bindListeners() {
		confirmButton.setOnClickListener(new RechargeConfirmClickListener(this));
		accountRow.setOnClickListener(new RechargeRefreshClickListener(this));
	}
	
	/**
	 * Runs only when extras exist; otherwise every view keeps its layout text. Amount extras get
	 * the yuan suffix, so "50" shows as "50元", while fallbacks are shown as they are. seqNumber,
	 * payAmount and mobileNumber are copied without checks and may be null.
	 */
	public void fillFromExtras() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (!AppUtil.isEmpty(bundle.getString("mobile"))) {
				mobileText.setText(bundle.getString("mobile"));
			} else{
				mobileText.setText(defaultMobile);
			}
			
			if (!AppUtil.isEmpty(bundle.getString("showAmt"))) {
				
				AppUtil.log("bundle showAmt = " + bundle.getString("showAmt"));
				
				showAmtText.setText(bundle.getString("showAmt")+UNIT_YUAN);				
			} else{
				showAmtText.setText(
						defaultShowAmt);
			}
			
			if (!AppUtil.isEmpty(bundle.getString("payAmt"))) {	
				payAmtText.setText(bundle.getString("payAmt")+UNIT_YUAN);				
			} else{
				payAmtText.setText(
						defaultPayAmt);
			}
			
			// caseId is overwritten only by a non-empty extra.
			if(!AppUtil.isEmpty(bundle.getString("caseId"))){
				caseId = bundle.getString("caseId");
			}
			
			if(!AppUtil.isEmpty(bundle.getString("search_acct"))){
				accountText.setText(bundle.getString("search_acct"));
			}
			
			seqNumber = bundle.getString("seqNb");
			payAmount = bundle.getString("payAmt");
			mobileNumber = bundle.getString("mobileNum");	
		}
	}
	
	/**
	 * A non-cancelable progress dialog stops the user from backing out while the payment is sent.
	 * The SMS code is read from smsHintText, the password goes only as AppUtil.sha1Hex of the
	 * typed text, and the account is whatever accountText shows.
	 */
	public final void submitRecharge() {
		AppUtil.showNonCancelableProgress(context);

		String password = passwordEdit.getText().toString();
		
		RechargeResultRequest request = new RechargeResultRequest();
		request.seqNo = seqNumber;
		request.smsCode = smsHintText.getText().toString();
		request.password = AppUtil.sha1Hex(password);
		request.account = accountText.getText().toString();

		RequestTaskManager.getInstance().execute(request, rechargeCallback);
	}

	/**
	 * Sends an AccountListRequest with filter "true"; the reply goes to the AccountListCallback3
	 * instance.
	 */
	public final void requestSms() {
		AppUtil.showCancelableProgress(context);

		AccountListRequest request = new AccountListRequest();
		request.filter = "true";

		RequestTaskManager.getInstance().execute(request, smsCallback);
	}
	
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 and RESULT_DONE are set again as this screen's result before finishing, so each
		// earlier screen in the chain can close in turn.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == ActivityInnerSearch.SEARCH_REQUEST) {
			// A search result puts the search_acct extra into the account view.
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					accountLabel.setText(bundle.getString("search_acct"));
				}
			}
		} else if (resultCode == ActivityInnerSearch.SEARCH_REQUEST) {
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					accountLabel.setText(bundle.getString("search_acct"));
				}
			}
		}else if(resultCode == ActivityMobileRechargeCheck.RESULT_DONE){
			setResult(ActivityMobileRechargeCheck.RESULT_DONE);
			finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_recharge_confirm);
		
		// Views must be bound first, because fillFromExtras and bindListeners dereference them.
		bindViews();
		fillFromExtras();
		bindListeners();
	}
}
