/*
 * Collects a mobile number, typed or picked from contacts, and checks that it is non-empty and
 * exactly 11 characters. It then either submits the number through RequestTaskManager with
 * PayMobileLTResponseHandler or forwards it to ActivityrepaymentConfirm. It uses the
 * repayment_mobile_lt layout and sends menu 1 to the confirm screen, which picks that screen's
 * title and its 10 to 1000 amount range. onActivityResult closes this screen when a later screen
 * returns 11 or 16 and, for request code 1, fills the number field from the chosen contact.
 */
package com.bridetor.gx.ui.repayment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.ContactPicker;
import unnamed.LegacyContactPicker;
import unnamed.ModernContactPicker;
import unnamed.PayMobileLTClickListener;
import unnamed.PayMobileLTNextClickListener;
import unnamed.PayMobileLTResponseHandler;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;

public class ActivityPayMobileLT extends ActivityBase {

	Button selectButton;

	Button okButton;
	
	public EditText payNumber;

	public ContactPicker contactReader;

	public Context context = this;
	
	private final int menu = 1;

	public void initViews() {
		selectButton = (Button) findViewById(R.id.select_button);
		payNumber = (EditText) findViewById(R.id.payNb);
		okButton = (Button) findViewById(R.id.btn_ok);
	}

	public void initListeners() {
		selectButton.setOnClickListener(new PayMobileLTNextClickListener(this));
		okButton.setOnClickListener(new PayMobileLTClickListener(this));
	}

	public void submitPayment() {
		String payNb = payNumber.getText().toString();
		if (AppUtil.isEmpty(payNb)) {
			AppUtil.showAlertWithConfirm(context,"请输入手机号码");

			return;
		}

		// Length is the only format check; any 11 characters pass.
		if (payNb.length() != 11) {
			AppUtil.showAlertWithConfirm(context,"请输入11位合法的手机号码");

			return;
		}

		// The progress indicator is shown only after both checks pass, so a rejected number leaves
		// no indicator running.
		AppUtil.showCancelableProgress(context);

		// Six name/value pairs; school, bsnNb and powerNb are sent as empty strings.
		String[][] param = new String[6][2];
		param[0][0] = "serviceType";
		param[0][1] = "MBS9900100";
		param[1][0] = "payNb";
		param[1][1] = payNb;
		param[2][0] = "midTransNb";
		param[2][1] = "100010";
		param[3][0] = "school";
		param[3][1] = "";
		param[4][0] = "bsnNb";
		param[4][1] = "";
		param[5][0] = "powerNb";
		param[5][1] = "";

		ServiceRequest serviceReq = new ServiceRequest(param);

		RequestTaskManager.getInstance().execute(serviceReq,
				new PayMobileLTResponseHandler(this));
	}

	public void goToConfirm() {

		String payNb = payNumber.getText().toString();
		if (AppUtil.isEmpty(payNb)) {
			AppUtil.showAlertWithConfirm(context,"请输入手机号码");

			return;
		}

		if (payNb.length() != 11) {
			AppUtil.showAlertWithConfirm(context,"请输入11位合法的手机号码");

			return;
		}

		String[] leftItems = { "缴费号码" };
		String[] rightItems = new String[leftItems.length];
		rightItems[0] = payNumber.getText().toString();

		Bundle bundle = new Bundle();
		bundle.putStringArray("left", leftItems);
		bundle.putStringArray("right", rightItems);
		bundle.putString("payNb", payNumber.getText().toString());
		bundle.putString("midTransNb", "100020");
		// menu 1 selects the confirm screen's second title; the amount range there is the same as
		// for menu 0.
		bundle.putInt("menu", 1);
		startActivityWithBundle(context, ActivityrepaymentConfirm.class, bundle);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 11 and 16 are passed up with setResult and this screen finishes, so the whole
		// chain of screens closes.
		if (resultCode == 11) {
			setResult(resultCode);

			finish();
		} else if (resultCode == 16) {
			setResult(resultCode);

			finish();
		}

		if (resultCode == Activity.RESULT_CANCELED) {
			if (resultCode == 16) {
				setResult(resultCode);

				finish();
			}
			return;
		}

		switch (requestCode) {
		case 1:
			if (data != null) {
				Uri contactData = data.getData();
				// SDK version strings above 5 get ModernContactPicker; an empty string or 5 and
				// below get LegacyContactPicker.
				if (AppUtil.isEmpty(AppUtil.getSdkVersion()) == false
						&& Integer.parseInt(AppUtil.getSdkVersion()) > 5)
					contactReader = new ModernContactPicker();
				else
					contactReader = new LegacyContactPicker();

				String phoneNum = contactReader.readPhoneNumber(contactData,
						this);

				// Removes dashes, parentheses and every '+', but digits after the plus stay:
				// "+86-123-4567-8901" becomes "8612345678901".
				if (phoneNum.indexOf('-') != -1) {
					phoneNum = phoneNum.replace("-", "");
				}
				if (phoneNum.indexOf('(') != -1
						|| phoneNum.indexOf(')') != -1) {
					phoneNum = phoneNum.replace("(", "").replace(")", "");
				}
				if (phoneNum.indexOf("+") != -1) {
					phoneNum = phoneNum.replace("+", "");
				}

				payNumber.setText(phoneNum);

			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.repayment_mobile_lt);
		initViews();
		initListeners();

	}

}
