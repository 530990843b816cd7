/*
 * Adds an account. The submit button's NewAccountClickListener leads to validateInput, which
 * checks the account and password lengths before submitAccount sends a NewAccountAddRequest with
 * the hashed password. requestSms sends an AccountListRequest with filter "false", and its reply
 * goes to NewAccountQueryCallback.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.bridetor.gx.R;

import unnamed.AccountListCallback2;
import unnamed.AccountListRequest;
import unnamed.AppUtil;
import unnamed.NewAccountAddCallback;
import unnamed.NewAccountAddCallback2;
import unnamed.NewAccountClickListener;
import unnamed.NewAccountQueryCallback;
import unnamed.NewAccountAddRequest;
import unnamed.RequestTaskManager;

public class ActivityNewAccount extends ActivityBase {

	private Context context = this;

	private EditText accountEdit;
	private EditText passwordEdit;
	private Button submitButton;
	private ListView listView;
	
	NewAccountAddCallback createCallback = new NewAccountAddCallback2(this);
	AccountListCallback2 smsCallback = new NewAccountQueryCallback(this);	

	public void bindViews() {
		accountEdit = (EditText) findViewById(R.id.acct_new_num);
		passwordEdit = (EditText) findViewById(R.id.acct_new_pass);
		submitButton = (Button) findViewById(R.id.acct_new_button);
	}

	public void bindListeners() {
		submitButton.setOnClickListener(new NewAccountClickListener(this));
	}
	
	/**
	 * The account must be 10 to 32 characters inclusive, so 9 or 33 characters get the
	 * invalid-account message. The password must be exactly 6 characters. Only the first failing
	 * check is shown, and submitAccount runs only when all checks pass.
	 */
	public void validateInput() {
		String accountText = accountEdit.getText().toString();
		String passwordText = passwordEdit.getText().toString();
		if (AppUtil.isEmpty(accountText)) {
			AppUtil.showMessageDialog(this, "提示", "请输入账号");
		} else if (accountText.length() <= 32 && accountText.length() >= 10) {
			if (AppUtil.isEmpty(passwordText)) {
				AppUtil.showMessageDialog(this, "提示", "请输入密码");
			} else if (passwordText.length() != 6) {
				AppUtil.showMessageDialog(this, "提示", "密码长度为6位");
			} else {
				submitAccount();
			}

		} else {
			AppUtil.showMessageDialog(this, "提示", "请输入有效账号");
		}
	}

	/**
	 * remark is always empty, and the password is sent as AppUtil.sha1Hex of the typed text rather
	 * than as plain text.
	 */
	final void submitAccount() {
		AppUtil.showCancelableProgress(context);

		String password = passwordEdit.getText().toString();
		NewAccountAddRequest request = new NewAccountAddRequest();
		request.accountNo = accountEdit.getText().toString();
		request.remark = "";
		request.password = AppUtil.sha1Hex(password);

		RequestTaskManager.getInstance().execute(request, createCallback);
	}

	/**
	 * Unlike submitAccount, this shows no progress dialog.
	 */
	public final void requestSms() {
		AccountListRequest request = new AccountListRequest();
		request.filter = "false";

		RequestTaskManager.getInstance().execute(request, smsCallback);
	}

	/**
	 * Static accessor for the private context field, for use by helpers outside this class.
	 */
	public static Context getContext(ActivityNewAccount activity) {
		return activity.context;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_manage_new);
		bindViews();
		bindListeners();

	}

}
