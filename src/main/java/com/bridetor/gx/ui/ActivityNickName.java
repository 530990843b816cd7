/*
 * Nickname change screen. The current name shown comes from AppUtil.message. A save tap validates
 * the new name and then sends an AccountAddWithNameRequest through RequestTaskManager with
 * nameCallback. The checks run in this order: double-click guard, the shared AppUtil.dismissed
 * flag, empty name, GBK byte length, same as the old name, leading digit, forbidden characters.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.io.UnsupportedEncodingException;

import unnamed.AccountAddWithNameRequest;
import unnamed.AppUtil;
import unnamed.NickNameCallback;
import unnamed.NickNameCallback2;
import unnamed.RequestTaskManager;

public class ActivityNickName extends ActivityBase implements View.OnClickListener {
	TextView oldNameText;
	public EditText newNameEdit;
	Button saveButton;
	public Context context;
	NickNameCallback nameCallback = new NickNameCallback2(this);

	public void initViews() {
		oldNameText = (TextView) findViewById(R.id.oldNameText);

		newNameEdit = (EditText) findViewById(R.id.newNameEdit);

		saveButton = (Button) findViewById(R.id.nameSave);
		// The activity itself handles clicks, and onClick dispatches on the view id.
		saveButton.setOnClickListener(this);
	}

	public ActivityNickName() {
		this.context = this;
	}

	final void submitNickName() {
		AppUtil.showCancelableProgress(this);
		AccountAddWithNameRequest request = new AccountAddWithNameRequest();
		// Only the new name is sent. The old name is used only for the same-name check.
		request.customerName = newNameEdit.getText().toString();
		RequestTaskManager.getInstance().execute(request, nameCallback);
	}

	@Override
	public void onClick(View v) {
		// A tap that AppUtil judges to be a double click is dropped.
		if (AppUtil.isDoubleClick()) {

		} else {
			switch (v.getId()) {
			case R.id.nameSave:
				if (!AppUtil.dismissed) {
					// The flag is set before validation, so while it stays true, later taps skip
					// this whole block. Failed checks do not reset it.
					AppUtil.dismissed = true;
					String oldName = oldNameText.getText().toString();
					String newName = newNameEdit.getText().toString();
					try {
						if (AppUtil.isEmpty(newName)) {
							AppUtil.showMessageDialog(context, "提示", "请输入新昵称");
							break;
						}
						// Length is counted in GBK bytes, not characters. Each Chinese character
						// takes 2 bytes, so 10 of them (20 bytes) pass and 11 (22 bytes) fail,
						// while "abc" counts as 3.
						if (newName.getBytes("GBK").length > 20) {
							AppUtil.showMessageDialog(context, "提示",
									"昵称长度为1-20位字符");
							break;
						}
					} catch (UnsupportedEncodingException e) {
						// This is reached only if GBK is unavailable. The length limit is then
						// skipped and the remaining checks still run.
						e.printStackTrace();
					}
					if (oldName.equals(newName)) {
						AppUtil.showMessageDialog(context, "提示",
								"昵称一致，请重新输入");
					} else if (newName.substring(0, 1).compareTo("0") >= 0
							&& newName.substring(0, 1).compareTo("9") <= 0) {
						// The first character compares between "0" and "9", for example "7abc".
						AppUtil.showMessageDialog(context, "提示", "首字符不能为数字");
					} else if (newName.contains("/")
							|| newName.contains("\\")
							|| newName.contains(":")
							|| newName.contains("*")
							|| newName.contains("?")
							|| newName.contains("\"")
							|| newName.contains("<")
							|| newName.contains(">")
							|| newName.contains("|")
							|| newName.contains("&")) {
						// Any one of the ten listed characters, as in "a/b", rejects the name.
						AppUtil.showMessageDialog(context, "提示",
								"含有非法字符");
					} else {
						submitNickName();
					}

				}
				break;
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.name_setting);
		initViews();
		// If the shared message is empty, the label keeps its layout text.
		String name = AppUtil.message;
		if (!AppUtil.isEmpty(name)) {
			oldNameText.setText(name);
		}

	}
}
