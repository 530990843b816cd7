/*
 * Shows the outcome of a notice request. onCreate inflates the result layout, looks up the labels,
 * binds NoticeOkButtonListener to the OK button and copies values from the caller's extras into
 * the labels. With no extras, the labels keep their layout defaults.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.NoticeOkButtonListener;

public class ActivityFinancialRegulaNotifyNoticeOk extends ActivityBase {

	TextView balanceView;
	TextView curBalanceView;
	TextView notifyNumView;
	TextView notifyDateView;
	TextView drawDateView;
	
	TextView   titleView;

	
	
	Button okButton;

	int flag;
	
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_notify_notice_ok);

		initViews();
		bindListeners();

		readExtras();
		

	}
	public void initViews() {
		okButton = (Button) findViewById(R.id.entire_ok_button);

		balanceView = (TextView) findViewById(R.id.entire_ok_yuer);
		curBalanceView = (TextView) findViewById(R.id.entier_ok_curAcctBal);

		notifyNumView = (TextView) findViewById(R.id.entier_ok_notifynum);
		notifyDateView = (TextView) findViewById(R.id.entier_ok_noticeDt);

		drawDateView = (TextView) findViewById(R.id.entier_ok_drawDt);
		titleView= (TextView) findViewById(R.id.success_title);
	}

	public void bindListeners() {
		okButton.setOnClickListener(new NoticeOkButtonListener(ActivityFinancialRegulaNotifyNoticeOk.this));
	}

	public void readExtras() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			balanceView.setText(b.getString("bal"));
			curBalanceView
					.setText(b.getString("avlBal") + "\u5143");

			notifyNumView.setText(b.getString("noticeNb"));

			notifyDateView.setText(b.getString("noticeDt"));
			drawDateView.setText(b.getString("drawDt"));

		}
	}

}
