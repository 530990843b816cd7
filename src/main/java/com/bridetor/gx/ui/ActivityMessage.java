/*
 * Lets the user replace a stored reserved message. onCreate shows the saved text, and the save
 * button checks the new text before sending it through RequestTaskManager, with
 * ReservedMessageCallback handling the reply. Validation rejects text identical to the old one and
 * text longer than 60 GBK bytes.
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

import unnamed.AccountAddRequest;
import unnamed.AppUtil;
import unnamed.ReservedMessageCallback;
import unnamed.ReservedMessageCallbackBase;
import unnamed.RequestTaskManager;
import unnamed.SettingsStore;

public class ActivityMessage extends ActivityBase implements View.OnClickListener {

	TextView oldMessageText;
	public EditText newMessageEdit;
	Button saveButton;
	public Context context = this;

	public void bindViews() {
		oldMessageText = ((TextView) findViewById(R.id.oldMesgText));
		newMessageEdit = ((EditText) findViewById(R.id.newMesgEdit));
		saveButton = ((Button) findViewById(R.id.mesgSave));
	}

	ReservedMessageCallbackBase saveCallback = new ReservedMessageCallback(this);

	/**
	 * Shows a cancelable progress dialog, then sends an AccountAddRequest whose remark is the
	 * edited text. Input that AppUtil.isEmpty treats as empty is sent as "".
	 */
	final void saveMessage() {
		AppUtil.showCancelableProgress(context);

		AccountAddRequest request = new AccountAddRequest();
		String newMessage = newMessageEdit.getText().toString();
		if (AppUtil.isEmpty(newMessage))
			request.remark = "";
		else
			request.remark = newMessage;

		RequestTaskManager.getInstance().execute(request, saveCallback);
	}

	public void onClick(View view) {
		// Double clicks are ignored. The AppUtil.dismissed flag is set before validation, so
		// further presses do nothing while the flag stays set.
		if (!AppUtil.isDoubleClick()) {
			switch (view.getId()) {
			case R.id.mesgSave:
				if (!AppUtil.dismissed) {
					AppUtil.dismissed = true;
					String oldMessage = oldMessageText.getText().toString();
					String newMessage = newMessageEdit.getText().toString();
					if (AppUtil.isEmpty(newMessage))
						newMessage = "";
					if (oldMessage.equals(newMessage)) {
						AppUtil.showMessageDialog(context, "提示", "信息一致，请重新输入");
					} else {
						try {
							// The limit counts GBK bytes, where a Chinese character takes 2 bytes
							// and ASCII takes 1. So 31 Chinese characters give 62 bytes and are
							// rejected, while 60 Latin letters pass. If GBK is unavailable the
							// check is skipped and the message is saved anyway.
							if (newMessage.getBytes("GBK").length > 60) {
								AppUtil.showMessageDialog(context, "提示",
										"限定30个中文（60个英文）字数");
								break;
							}
						} catch (UnsupportedEncodingException ue) {
							ue.printStackTrace();
						}
						saveMessage();
					}
				}
				break;

			}
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.message_setting);
		bindViews();

		// When nothing is stored, the old-message view keeps its layout text.
		String savedMessage = SettingsStore.getInstance().getReservedMessage(context);
		if (!AppUtil.isEmpty(savedMessage)) {
			oldMessageText.setText(savedMessage);
		}

		saveButton.setOnClickListener(this);
	}

}
