/*
 * Shows a successful loss report. The "title", "lossAcct" and "lossNb" extras fill the title,
 * account and loss-number views, and the OK button is handled by LossOKClickListener. initViews
 * must run before showLossDetails, because that method writes into the views it finds. Pressing
 * Back returns ActivityAccountLossList.resultCodeReturn, just as the failure screen does.
 */
package com.bridetor.gx.ui.Loss;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.LossOKClickListener;

public class ActivityLossOK extends ActivityBase {
	private TextView accountView;
	private TextView lossNumberView;
	private Button okButton;
	private Context context = this;
	TextView titleView;
	
	public void initViews() {
		okButton = (Button) findViewById(R.id.loss_ok_button);
		lossNumberView = (TextView) findViewById(R.id.lossok_lossNb);
		accountView = (TextView) findViewById(R.id.lossok_account);
		titleView = (TextView) findViewById(R.id.loss_ok_title);
	}

	public void bindListeners() {
		okButton.setOnClickListener(new LossOKClickListener(this));
	}
	
	public void showLossDetails() {
		Bundle bundle = getIntent().getExtras();
		// With no extras all three views keep their layout text.
		if (bundle == null) {
			return;
		}

		String title = bundle.getString("title");
		String account = bundle.getString("lossAcct");
		String lossNumber = bundle.getString("lossNb");

		accountView.setText(account);
		lossNumberView.setText(lossNumber);
		
		titleView.setText(title);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loss_ok);
		initViews();
		bindListeners();
		showLossDetails();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back (first press only) reports resultCodeReturn so that ManageLossAccount also sets it
		// and finishes.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			setResult(ActivityAccountLossList.resultCodeReturn);
			finish();
		}
		return false;
	}
	
}
