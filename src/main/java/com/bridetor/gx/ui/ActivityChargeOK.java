/*
 * Success screen for a recharge. It fills five text views from the extras mobile, acct,
 * viewShowAmt, viewPayAmt and title, and returns ActivityMobileRechargeCheck.RESULT_DONE when back
 * is pressed. The button is handled by ChargeOkClickListener. onCreate looks up the views before
 * showChargeInfo writes to them.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.ChargeOkClickListener;

public class ActivityChargeOK extends ActivityBase {
	private Button okButton;
	private TextView mobileView;
	private TextView acctView;
	private TextView showAmountView;
	private TextView payAmountView;
	TextView titleView;
	private Context context = this;

	public void initViews() {

		okButton = (Button) findViewById(R.id.chargeok_button);
		mobileView = (TextView) findViewById(R.id.chargeok_mobile);
		acctView = (TextView) findViewById(R.id.chargeok_acct);
		showAmountView = (TextView) findViewById(R.id.chargeok_show);
		payAmountView = (TextView) findViewById(R.id.chargeok_pay);
		titleView = (TextView) findViewById(R.id.charge_ok_title);
	}

	public void setListeners() {
		okButton.setOnClickListener(new ChargeOkClickListener(this));
	}

	public void showChargeInfo() {
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		// Without extras every view keeps its layout text; a single missing key makes getString
		// return null for that view.
		if (b != null) {
			String mobileNum = b.getString("mobile");
			String acct = b.getString("acct");
			String showAmount = b.getString("viewShowAmt");
			String payAmount = b.getString("viewPayAmt");
			String title = b.getString("title");

			mobileView.setText(mobileNum);
			acctView.setText(acct);
			showAmountView.setText(showAmount);
			payAmountView.setText(payAmount);
			titleView.setText(title);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.charge_ok);
		initViews();
		setListeners();
		
		showChargeInfo();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event finishes the screen with RESULT_DONE; false is returned for
		// every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			setResult(ActivityMobileRechargeCheck.RESULT_DONE);
			finish();
		}
		return false;
	}

}
