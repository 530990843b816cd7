/*
 * Screen for typing an account by hand: onCreate binds the edit field, OK button and title,
 * attaches the click listener, then reads the flag_ps extra to choose the title text.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.HandWorkInputClickListener;

public class ActivityHandWork extends ActivityBase {
	public EditText handWorkEdit;
	/**
	 * Stays 1111 when the intent has no extras, so neither title branch matches and the layout's
	 * own title is kept.
	 */
	public int transferType = 1111;
	Button okButton;
	TextView titleView;
	public Context context = this;

	public void initViews() {
		handWorkEdit = (EditText) findViewById(R.id.edit_hand_work);
		okButton = (Button) findViewById(R.id.hand_work_ok);
		titleView = (TextView) findViewById(R.id.hand_account_title);
	}

	public void initListeners() {
		okButton.setOnClickListener(new HandWorkInputClickListener(this));
	}

	public void readExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// Bundle.getInt yields 0 when flag_ps is absent from present extras, which selects the
			// first title.
			transferType = extras.getInt("flag_ps");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_hand_work);
		initViews();
		initListeners();
		readExtras();
		if (transferType == 0) {
			titleView.setText("行内转账");
		} else if (transferType == 2) {
			titleView.setText("跨行转账");
		}

	}

}
