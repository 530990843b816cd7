/*
 * Timeout screen for a recharge. It has no dynamic text: the button gets
 * ChargeTimeOutClickListener, and a back press returns ActivityMobileRechargeCheck.RESULT_DONE and
 * closes.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.ChargeTimeOutClickListener;

public class ActivityChargeTimeOut extends ActivityBase {
	private Button confirmButton;
	private TextView timeoutMsgView;
	private TextView hintView;
	private int retryCount = 0;
	private Context context = this;

	public void initViews() {
		confirmButton = (Button) findViewById(R.id.charge_timeout_button);
	}

	public void setListeners() {
		confirmButton.setOnClickListener(new ChargeTimeOutClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_timeout);
		initViews();
		setListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same back handling as the other charge result screens: the first press only, with the
		// event reported as not consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setResult(ActivityMobileRechargeCheck.RESULT_DONE);
			finish();
		}
		return false;
	}

}
