/*
 * Shows why a loss report failed, using the "failmsg" extra, with an OK button handled by
 * LossFailClickListener. onCreate must find the views before showFailMessage writes into
 * messageView. Pressing Back sets ActivityAccountLossList.resultCodeReturn and closes the screen.
 */
package com.bridetor.gx.ui.Loss;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.LossFailClickListener;

public class ActivityLossFail extends ActivityBase {
	private Button okButton;
	private TextView spareTextView;
	private TextView messageView;

	public void initViews() {
		okButton = (Button) findViewById(R.id.loss_fail_button);
		messageView = (TextView) findViewById(R.id.loss_fail_msg);
	}

	public void bindListeners() {
		okButton.setOnClickListener(new LossFailClickListener(this));
	}

	public void showFailMessage() {
		Bundle bundle = getIntent().getExtras();
		// Without extras the message view keeps the text from the layout.
		if (bundle != null) {
			String msg = bundle.getString("failmsg");
			messageView.setText(msg);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loss_fail);
		initViews();
		bindListeners();
		showFailMessage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back event acts (repeat count 0), so holding the key does not call finish
		// repeatedly; every key returns false without calling super.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			setResult(ActivityAccountLossList.resultCodeReturn);
			finish();
		}
		return false;
	}
}
