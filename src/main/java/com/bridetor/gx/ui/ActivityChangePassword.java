/*
 * Two-tab screen for changing either the login password or the trade password. onClick checks the
 * fields of the tab that is currently open, in a fixed order, and shows the message for the first
 * rule that fails. Only when every check passes does submitPasswordChange hash the old and new
 * passwords with sha1Hex. It then sends them in a PasswordManageRequest through
 * RequestTaskManager, and ChangePasswordCallback handles the reply. The AppUtil.dismissed flag is
 * set on the first press and cleared again by ActivityBase.onResume.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.ChangePasswordCallback;
import unnamed.ChangePasswordListener;
import unnamed.PasswordManageRequest;
import unnamed.RequestTaskManager;

public class ActivityChangePassword extends ActivityBase implements
		View.OnClickListener {
	EditText oldLoginEdit;
	EditText newLoginEdit;
	EditText confirmLoginEdit;
	EditText oldTradeEdit;
	EditText newTradeEdit;
	EditText confirmTradeEdit;
	TabHost passwordTabs;
	Button confirmButton;
	/**
	 * Tab indices must follow the order of the addTab calls in onCreate: login first, trade
	 * second.
	 */
	private static final int TAB_LOGIN = 0;
	private static final int TAB_TRADE = 1;
	/**
	 * Sent as passwordFlag so the request states which password is being changed.
	 */
	private static final String LOGIN_TYPE_CODE = "1";
	private static final String TRADE_TYPE_CODE = "2";
	ChangePasswordListener responseCallback;
	public Context context = this;

	public ActivityChangePassword() {
		super();
		// Built in the constructor so the callback already exists before any request is sent.
		this.responseCallback = new ChangePasswordCallback(this);
	}

	final void submitPasswordChange() {
		AppUtil.showCancelableProgress(this);
		String oldLoginPsw = oldLoginEdit.getText().toString();
		// Takes the new password from the confirmation field; validation has already required it
		// to equal the new-password field.
		String newLoginPsw = confirmLoginEdit.getText().toString();

		String oldTradePsw = oldTradeEdit.getText().toString();
		String newTradePsw = confirmTradeEdit.getText().toString();

		PasswordManageRequest request = new PasswordManageRequest();

		// The open tab decides which pair of fields is sent; the fields on the other tab are
		// ignored.
		if (passwordTabs.getCurrentTab() == TAB_LOGIN) {
			request.passwordFlag = LOGIN_TYPE_CODE;
			request.oldPassword = AppUtil.sha1Hex(oldLoginPsw);
			request.newPassword = AppUtil.sha1Hex(newLoginPsw);
		} else {
			request.passwordFlag = TRADE_TYPE_CODE;
			request.oldPassword = AppUtil.sha1Hex(oldTradePsw);
			request.newPassword = AppUtil.sha1Hex(newTradePsw);
		}

		RequestTaskManager.getInstance().execute(request, responseCallback);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_password1);
		LayoutInflater inflater = LayoutInflater.from(this);
		RelativeLayout loginTabHeader = (RelativeLayout) inflater.inflate(R.layout.tab_bg, null);
		TextView accountText = (TextView) loginTabHeader.findViewById(R.id.tab_label);
		accountText.setText("登录密码");
		RelativeLayout tradeTabHeader = (RelativeLayout) inflater.inflate(R.layout.tab_bg, null);
		TextView requestText = (TextView) tradeTabHeader.findViewById(R.id.tab_label);
		requestText.setText("交易密码");
		passwordTabs = (TabHost) findViewById(R.id.PasswordChange_tab);

		passwordTabs.setup();
		passwordTabs.addTab(passwordTabs.newTabSpec("tab1").setIndicator(loginTabHeader).setContent(R.id.tab1));
		passwordTabs.addTab(passwordTabs.newTabSpec("tab2").setIndicator(tradeTabHeader).setContent(R.id.tab2));
		// The login tab starts selected, so login rules apply unless the user switches tabs.
		passwordTabs.setCurrentTab(TAB_LOGIN);
		
		oldLoginEdit = (EditText) findViewById(R.id.oldDLedit);
		newLoginEdit = (EditText) findViewById(R.id.newDLedit);
		confirmLoginEdit = (EditText) findViewById(R.id.TnewDLedit);

		oldTradeEdit = (EditText) findViewById(R.id.oldJYedit);
		newTradeEdit = (EditText) findViewById(R.id.newJYedit);
		confirmTradeEdit = (EditText) findViewById(R.id.TnewJYedit);
		confirmButton = (Button) findViewById(R.id.okBtn);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
		switch (v.getId()) {

		case R.id.okBtn:
			// guard against a second submission until the screen resumes again
			if (!AppUtil.dismissed) {
				// The flag is set before any check runs, so a press that only shows a validation
				// message also counts as the one allowed press.
				AppUtil.dismissed = true;
				String oldLogin = oldLoginEdit.getText().toString();
				String newLogin = newLoginEdit.getText().toString();
				String confirmLogin = confirmLoginEdit.getText().toString();

				String oldTrade = oldTradeEdit.getText().toString();
				String newTrade = newTradeEdit.getText().toString();
				String confirmTrade = confirmTradeEdit.getText().toString();

				
				AppUtil.log("tabeHost.getCurrentTab()--"+passwordTabs.getCurrentTab());
				// Login rules are a length of 6 to 12 characters, a new password different from
				// the old one, no runs of 6 as checked by AppUtil, and a matching confirmation;
				// for example, an old password "12345" has length 5 and stops at the length
				// message.
				if (passwordTabs.getCurrentTab() == TAB_LOGIN) {
					
					if(AppUtil.isEmpty(oldLogin)){
							AppUtil.showMessageDialog(this, "提示", "请输入原登录密码");
					}else if(oldLogin.length()<6||oldLogin.length()>12){
						AppUtil.showMessageDialog(this, "提示", "原登录密码长度必须为6-12位");
					}else if(AppUtil.isEmpty(newLogin)){
						AppUtil.showMessageDialog(this, "提示", "请输入新登录密码");
					}else if(newLogin.length()<6||newLogin.length()>12){
						AppUtil.showMessageDialog(this, "提示", "新登录密码长度必须为6-12位");
					}else if(newLogin.equals(oldLogin)){
						AppUtil.showMessageDialog(this, "提示", "新密码不能与旧密码相同");
					}else if(AppUtil.hasRepeatedChars(confirmLogin, 6)){
						AppUtil.showMessageDialog(this, "提示", "新密码不能含有6个连续相同的数字或字母");
					}else if(AppUtil.hasSequentialChars(confirmLogin, 6)){
						AppUtil.showMessageDialog(this, "提示", "新密码不能含有6个连续的数字或字母");
					}else if(AppUtil.isEmpty(confirmLogin)){
							AppUtil.showMessageDialog(this, "提示", "请输入确认密码");
					}else if(!newLogin.equals(confirmLogin)){
							AppUtil.showMessageDialog(this, "提示", "两次输入的新登录密码不一致！");
					}else {
						submitPasswordChange();
					}
				} else {
					// Trade rules differ from login rules only in length: both old and new must be
					// exactly 6 characters.
					if(AppUtil.isEmpty(oldTrade)){
						AppUtil.showMessageDialog(this, "提示", "请输入原交易密码");
					}else if(oldTrade.length()!=6){
						AppUtil.showMessageDialog(this, "提示", "原交易密码长度必须为6位");
					}else if(AppUtil.isEmpty(newTrade)){
						AppUtil.showMessageDialog(this, "提示", "请输入新交易密码");
					}else if(newTrade.length()!=6){
						AppUtil.showMessageDialog(this, "提示", "新交易密码长度必须为6位");
					}else if(newTrade.equals(oldTrade)){
						AppUtil.showMessageDialog(this, "提示", "新密码不能与旧密码相同");
					}else if(AppUtil.hasRepeatedChars(confirmTrade, 6)){
						AppUtil.showMessageDialog(this, "提示", "新密码不能含有6个连续相同的数字");
					}else if(AppUtil.hasSequentialChars(confirmTrade, 6)){
						AppUtil.showMessageDialog(this, "提示", "新密码不能含有6个连续的数字");
					}else if(AppUtil.isEmpty(confirmTrade)){
						AppUtil.showMessageDialog(this, "提示", "请输入确认密码");
					}else if(!newTrade.equals(confirmTrade)){
						// This mismatch is reported through setErrorMessage, while every other
						// failure here uses showMessageDialog.
						AppUtil.setErrorMessage(this, "提示", "两次输入的新交易密码不一致！");
					}else {
						submitPasswordChange();
					}
				}
				
			}

		default:
			break;
		}
	}
}
}
