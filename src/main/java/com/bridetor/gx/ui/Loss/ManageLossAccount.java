/*
 * Lets the user report one account as lost. onCreate shows the account number, type and
 * organisation from the extras and wires the delete button to ManageLossClickListener.
 * showConfirmDialog asks for confirmation through cancel and confirm listeners. submitLossRequest
 * sends an account-list request whose answer goes to LossAccountListHandler, and
 * lossReportCallback is a public LossApplyResultHandler for other classes to use. Whenever a child
 * screen returns, the password is cleared, and results 11 and resultCodeReturn are passed up.
 */
package com.bridetor.gx.ui.Loss;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AccountListCallback2;
import unnamed.AccountListRequest;
import unnamed.ActionCallback;
import unnamed.LossAccountListHandler;
import unnamed.LossApplyResultHandler;
import unnamed.LossCancelDialogListener;
import unnamed.LossConfirmDialogListener;
import unnamed.ManageLossClickListener;
import unnamed.RequestTaskManager;

public class ManageLossAccount extends ActivityBase {
	public TextView accountNumberView;
	TextView accountTypeView;
	TextView orgView;
	Button deleteButton;
	public EditText passwordEdit;
	
	private static final String PASSWORD_PROMPT = "请输入交易密码"; 
	/**
	 * Holds the entered transaction password; onActivityResult resets it to an empty string.
	 */
	public String password;
	
	public Context context = this;
	public ActionCallback lossReportCallback = new LossApplyResultHandler(this);
	
	AccountListCallback2 queryCallback = new LossAccountListHandler(this);
	
	private void bindViews() {
		accountNumberView = (TextView) findViewById(R.id.acct_del_num);
		accountTypeView = (TextView) findViewById(R.id.acct_del_type);
		orgView = (TextView) findViewById(R.id.acct_del_org);
		deleteButton = (Button) findViewById(R.id.acct_del_button);
		passwordEdit = (EditText) findViewById(R.id.manage_AccountLoss_confirm_password);
	}
	
	private void bindListeners() {
		deleteButton.setOnClickListener(new ManageLossClickListener(this));
	}
	
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		// Without extras the three views keep their layout text.
		if (bundle == null) {
			return;
		} else {
			accountNumberView.setText(bundle.getString("acct"));
			accountTypeView.setText(bundle.getString("acctTypNm"));
			orgView.setText(bundle.getString("acctOrg"));
		}
	}
	
	public final void showConfirmDialog() {
		// Modal question asking whether to confirm reporting this account as lost; the Cancel and
		// OK buttons each get a listener that holds this activity.
		new AlertDialog.Builder(this)
		.setTitle("是否确认挂失此账户？")
		.setNegativeButton("取消", new LossCancelDialogListener(this))
		.setPositiveButton("确定", new LossConfirmDialogListener(this))
		.show();
	}
	
	public final void submitLossRequest() {
		AccountListRequest innerAccountListRequest = new AccountListRequest();
		// The filter is sent as the string "false"; ActivitySameNameTransfer sends "true" in the
		// same field.
		innerAccountListRequest.filter = "false";
		RequestTaskManager.getInstance().execute(innerAccountListRequest, queryCallback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_loss_account);
		bindViews();
		bindListeners();
		loadExtras();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The password is cleared on every return, whatever the result code, so the field is empty
		// when the user comes back.
		passwordEdit.setText("");
		password = "";
		// Codes 11 and resultCodeReturn are forwarded so that every screen in the chain closes;
		// any other code leaves this screen open.
		if(resultCode == 11){
			setResult(11);
			finish();
		}else if(resultCode == ActivityAccountLossList.resultCodeReturn){
			setResult(ActivityAccountLossList.resultCodeReturn);
			finish();
		}
	}
}
