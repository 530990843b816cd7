/*
 * Shows the "msg" extra after a loss request times out, with a confirm button handled by
 * LossTimeOutClickListener. Back returns ActivityAccountLossList.resultCodeReturn and closes the
 * screen.
 */
package com.bridetor.gx.ui.Loss;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.LossTimeOutClickListener;

public class ActivityLossTimeOut extends ActivityBase {
	private TextView spareTextViewB;
	private TextView spareTextViewC;
	private Button confirmButton;
	TextView messageView;
	private Context context = this;
	private int pendingState = 0;

	private void showTimeoutMessage() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			String msg = bundle.getString("msg");
			messageView.setText(msg);
		}
	}

	public void initViews() {
		// These ids are looked up in the loss_timeout layout set in onCreate, so this must run
		// after setContentView.
		confirmButton = (Button) findViewById(R.id.charge_timeout_button);
		messageView = (TextView) findViewById(R.id.ctimeout_msg);
	}
	
	public void bindListeners() {
		confirmButton.setOnClickListener(new LossTimeOutClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loss_timeout);
		initViews();
		bindListeners();
		// Runs last because it writes into messageView, which initViews assigns.
		showTimeoutMessage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			setResult(ActivityAccountLossList.resultCodeReturn);
			finish();
		}
		return false;
	}
}
