/*
 * Shows the account and amount of a pending reservation withdrawal and submits it, with the typed
 * payment password, as service request MBS3000240. onCreate binds the views, attaches the
 * confirm-button listener and fills the labels from the launching intent's extras, or from
 * savedAcct and savedAmt when there are none. requestTransfer and submitWithdraw only show a
 * cancelable progress dialog and start their requests; the handler objects built from this
 * activity receive the replies. A result code of 11 or 16 from a child screen is passed up as 11
 * and this screen closes, so the caller can close too.
 */
package com.bridetor.gx.ui.Appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.ResponseCallback;
import unnamed.ResultCallback;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;
import unnamed.TransferCallback2;
import unnamed.TransferInnerRequest;
import unnamed.WithdrawConfirmCheckHandler;
import unnamed.WithdrawConfirmResultHandler;
import unnamed.WithdrawPasswordClickListener;
import unnamed.WithdrawResponseHandler;

public class ActivityWithdrawConfirm extends ActivityBase{
	
private static final int MODE_ONE = 1,MODE_TWO = 2,MODE_THREE = 3;
	
private Context contextSelf = this;
	
private Button confirmButton;
public EditText payPwdInput;
public TextView payAcctView,transAmtView;
String savedAcct,savedPwdHint,savedCardFlag,savedAmt,savedMemo;

/**
 * withdrawCallback receives the submitWithdraw reply and queryCallback the requestTransfer reply;
 * each handler is constructed with this activity.
 */
ResponseCallback withdrawCallback = new WithdrawResponseHandler(this);
TransferCallback2 fileCallback = new WithdrawConfirmResultHandler(this);
ResultCallback queryCallback = new WithdrawConfirmCheckHandler(this);
public static Context contextOf(ActivityWithdrawConfirm confirmActivity){
	return confirmActivity.contextSelf;
}


public void bindViews() {
	confirmButton       = (Button) findViewById(R.id.inner_confirm_ok);
	
	payAcctView      = (TextView) findViewById(R.id.inner_msg_payacct);
	transAmtView     = (TextView) findViewById(R.id.inner_msg_transamt);
	payPwdInput    = (EditText) findViewById(R.id.inner_msg_pass);
	
}

public void bindListeners() {	
confirmButton.setOnClickListener(new WithdrawPasswordClickListener(this));
}

//接收Intent传值
public void loadExtras() {

    Bundle extras = this.getIntent().getExtras();
    if (extras != null) {
    	payAcctView.setText(extras.getString("payCardAcctNb"));   
    	// Double.valueOf normalises the raw amount before formatting, e.g. "500" becomes "500.0",
    	// and the unit 元 is appended; a missing or non-numeric transAmt extra throws here.
    	transAmtView.setText(AppUtil.formatMoney(Double.valueOf(extras.getString("transAmt")).toString() )+ "元");
    	AppUtil.log("transAmt = "+extras.getString("transAmt"));
    	AppUtil.log("getFormat = "+AppUtil.formatMoney(extras.getString("transAmt")));
    } else {
    	// savedAcct and savedAmt are filled only by saveState, and the saved amount already
    	// carries its unit suffix.
    	payAcctView.setText(savedAcct);
    	transAmtView.setText(savedAmt);

    }
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
   setContentView(R.layout.withdraw_confirm);
	bindViews();//绑定
	bindListeners();//监听
	loadExtras();//显示
}

@Override
protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	saveState();
}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);
	// Both codes are reported upward as 11, which ActivityWithdrawFirst also treats as a signal to
	// finish.
	if(resultCode==11||resultCode == 16){
		setResult(11);
		finish();
	}
}


//保存
public void saveState() {
	// Keeps the displayed texts, the amount still formatted with its unit, for loadExtras to show
	// when no extras arrive.
	savedAcct = payAcctView.getText().toString();
	savedAmt = transAmtView.getText().toString();
}

final void requestTransfer(){
	AppUtil.showCancelableProgress((Context) this);
	String transAmt = transAmtView.getText().toString();
	TransferInnerRequest dataObj = new TransferInnerRequest();

		dataObj.payerAccountNumber = payAcctView.getText().toString();
		dataObj.currencyType = "CNY";
		// drop the trailing unit character and the thousands separators
		dataObj.transferAmount = transAmt.substring(0, transAmt.length()-1).replace(",","");
		RequestTaskManager.getInstance().execute(dataObj, queryCallback);

}

/**
 * 预约支付
 */
public final void  submitWithdraw(String pwd){
	AppUtil.showCancelableProgress(contextSelf);
	// The amount sent is the unformatted transAmt extra, not the label, so the launching intent
	// must carry extras; the password goes out only as AppUtil.sha1Hex of the typed text, and
	// cryType, cardAcctFlg and memo are sent empty.
	ServiceRequest request = new ServiceRequest(new String[][]{
			{"serviceType" ,"MBS3000240"},//交易码
			{"acctNb"    ,payAcctView.getText().toString()},//付款账号
			{"tranAmt"   ,getIntent().getExtras().getString("transAmt")},//金额
			{"cryType"   ,""},
			{"cardAcctFlg" ,""},
			{"payPwd"   ,AppUtil.sha1Hex(payPwdInput.getText().toString())},//预约支付密码
			{"memo"      ,""}
	});
	RequestTaskManager.getInstance().execute(request, withdrawCallback);
}
}
