/*
 * Shows a read-only confirmation of an outer transfer, with every displayed value taken from the
 * launching intent's extras. onCreate inflates the layout and then runs bindViews, setListeners
 * and fillDetails in that order, because the last two use the views that bindViews looks up. The
 * confirm button hands control to OkClickListener, which is given this activity.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.OkClickListener;

public class ActivityOuterTransferOK extends ActivityBase {

	TextView payNumView;
	TextView gatherNumView;
	TextView gatherNameView;
	TextView moneyView;
	TextView feeView;
	TextView gatherOrgView;
	TextView titleView;

	Button confirmButton;
	/**
	 * Refers to this activity itself and is assigned at construction, so it is non-null even
	 * before onCreate runs.
	 */
	private Context context = ActivityOuterTransferOK.this;

	public void bindViews() {
		confirmButton = (Button) findViewById(R.id.out_transfer_confirm_ok);
		payNumView = (TextView) findViewById(R.id.transfer_out_ok_pay_num_text);
		gatherNumView = (TextView) findViewById(R.id.transfer_out_ok_gather_num_text);
		moneyView = (TextView) findViewById(R.id.transfer_out_ok_money);
		gatherNameView = (TextView) findViewById(R.id.transfer_out_ok_gather_name_text);
		feeView = (TextView) findViewById(R.id.transfer_out_ok_pound);
		gatherOrgView = (TextView) findViewById(R.id.transfer_out_ok_gather_org_text);
		titleView = (TextView) findViewById(R.id.outer_ok_title);
	}

	/**
	 * Must run after bindViews, since confirmButton stays null until bindViews assigns it.
	 */
	public void setListeners() {
		// 确定按钮
		confirmButton.setOnClickListener(new OkClickListener(this));
	}

	/**
	 * Reads the extras by key, so the launching intent must carry extras or this throws. Amount
	 * and fee go through AppUtil.normalizeDecimal before display; the other strings are shown
	 * as given.
	 */
	public void fillDetails() {
		Bundle bundle = getIntent().getExtras();
		payNumView.setText(bundle.getString("payCardAcctNb"));
		titleView.setText(bundle.getString("okTitle"));
		gatherNumView.setText(bundle.getString("rcvAcct"));
		moneyView.setText(AppUtil.normalizeDecimal(bundle.getString("transAmt")));
		gatherNameView.setText(bundle.getString("rcvCustNm"));
		feeView.setText(AppUtil.normalizeDecimal(bundle.getString("fee")));
		gatherOrgView.setText(bundle.getString("rcvOrg"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_transfer_ok);
		bindViews();
		setListeners();
		fillDetails();
	}

}
