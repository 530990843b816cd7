/*
 * Unbinds the phone from the account after checking the trade password. Tapping save checks the
 * text in passwordEdit and, if it passes, shows a confirmation dialog. The dialog's positive
 * button goes to ConfirmPayPwdListener and its negative button to CancelClickListener, and both
 * are given this activity. UnbindCallback, also built with this activity, is exposed as the public
 * resultCallback field.
 */
package com.bridetor.gx.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.gx.R;

import unnamed.CancelClickListener;
import unnamed.AppUtil;
import unnamed.ConfirmPayPwdListener;
import unnamed.ResponseCallback;
import unnamed.UnbindCallback;

public class ActivityRelease extends ActivityBase implements View.OnClickListener {
	/**
	 * The prompt text itself counts as empty input: a field that still holds exactly this string
	 * is rejected the same way a blank one is.
	 */
	private static final String messageOne = "请输入交易密码";
	private static final String messageTwo = "手机解绑成功，现在您可以在任意手机登陆，请退出重新登录。";
	Button saveButton;
	public EditText passwordEdit;
	public Context context = ActivityRelease.this;
	public static AlertDialog.Builder dialogBuilder;
	public ResponseCallback resultCallback  = new UnbindCallback(this);

	public void bindViews() {
		passwordEdit = (EditText) findViewById(R.id.release_password);
		saveButton = (Button) findViewById(R.id.mesgSave);
	}

	/**
	 * Builds a new dialog on every call rather than going through the static dialogBuilder.
	 */
	final void showUnbindDialog() {
		// 解绑确认对话框
		new AlertDialog.Builder(this)
				.setTitle("确认解除本手机绑定？")
				.setNegativeButton("取消", new CancelClickListener(this))
				.setPositiveButton("确定", new ConfirmPayPwdListener(this))
				.show();
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		switch (v.getId()) {
		// The empty check runs before the length check, so blank input gets the "不能为空" message.
		// After that, only exactly 6 characters pass: "12345" and "1234567" are both rejected.
		case R.id.mesgSave:
			// 交易密码判断是否为空
			if (messageOne.equals(passwordEdit.getText().toString())
					|| "".equals(passwordEdit.getText().toString())) {
				AppUtil.showMessageDialog(context, "提示", "交易密码不能为空");
				return;
			} else if (passwordEdit.length() != 6) {
				// 交易密码是否等于6位
				AppUtil.showMessageDialog(context, "提示", "交易密码长度为6位");
				return;
			}
			// 确认解除绑定
			showUnbindDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.release_setting);
		bindViews();
		saveButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// The static field outlives instances, so it is reset to null when this screen is
		// destroyed.
		dialogBuilder = null;
		super.onDestroy();
	}

}
