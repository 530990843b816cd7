/*
 * Displays the outcome of a transfer using the launching intent's extras, with one button whose
 * listener is built with this activity.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.OkClickListener2;

/**
 * 帮农转账 -- 交易成功
 */
public class ActivityHelpFarmersOK extends ActivityBase {
	private Button okButton;
	private TextView payAcctText, transAmtText, recNameText, feeText;
	TextView successTitle;
	private RelativeLayout nameLayout;
	int type;
	private View rootView;

	private Context context = this;

	public void initViews() {
		okButton = (Button) findViewById(R.id.inner_ok_button);
		payAcctText = (TextView) findViewById(R.id.inner_ok_payacct);
		transAmtText = (TextView) findViewById(R.id.inner_ok_transamt);
		recNameText = (TextView) findViewById(R.id.inner_ok_recnm);
		feeText = (TextView) findViewById(R.id.inner_ok_fee);
		successTitle = (TextView) findViewById(R.id.success_title);
		rootView = findViewById(R.id.viewname);
		nameLayout = (RelativeLayout) findViewById(R.id.name);
	}

	public void bindListeners() {
		okButton.setOnClickListener(new OkClickListener2(this));
	}

	/**
	 * Fills four views: the account, the amount with 元 appended ("100.00" becomes "100.00元"),
	 * merName, and the merNode extra in the fee view. With no bundle, the layout's own texts stay.
	 */
	public void fillFromExtras() {
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			this.payAcctText.setText(bundle.getString("pyrAcctNb"));
			this.transAmtText.setText(bundle.getString("transAmt") + "元");
			this.recNameText.setText(bundle.getString("merName"));
			this.feeText.setText(bundle.getString("merNode"));
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.farmers_transfer_ok);
		initViews();
		bindListeners();
		// Runs after initViews because it writes into the views found there.
		fillFromExtras();
	}

}
