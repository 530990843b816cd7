/*
 * Shows why a recharge failed, using the failmsg extra, and closes with
 * ActivityMobileRechargeCheck.RESULT_DONE when back is pressed; the button is handled by
 * ChargeFailClickListener. initViews must run before showFailMessage because that method writes to
 * failMsgView.
 */
package com.bridetor.gx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.ChargeFailClickListener;

public class ActivityChargeFail extends ActivityBase {
	private Button confirmButton;
	private TextView failMsgView;
	private TextView subtitleView;

	public void initViews() {

		confirmButton = (Button) findViewById(R.id.charge_fail_button);

		failMsgView = (TextView) findViewById(R.id.charge_fail_msg);
		System.out.println("mFailMsg==>>>>>>>>>>" + failMsgView);
	}

	public void setListeners() {
		confirmButton.setOnClickListener(new ChargeFailClickListener(this));
	}

	public void showFailMessage() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// With no extras the message view keeps its layout text.
		if (bundle != null) {
			String failMsg = bundle.getString("failmsg");
			System.out.println("bundle.getString==>>>>>>>>>>" + failMsg);
			failMsgView.setText(failMsg);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_fail);
		initViews();
		setListeners();
		showFailMessage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event, with repeat count 0, sets the result and finishes; held-down
		// repeats are ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setResult(ActivityMobileRechargeCheck.RESULT_DONE);
			finish();
		}
		// Returns false for every key, so the event is reported as not consumed.
		return false;
	}
}
