/*
 * Shows the financial transfer menu and decides, from the global AppConfig flags, which entry rows
 * appear and how they are styled. isRegular and isSameTransfer pick one of four layouts, and
 * mbr6100 only changes the label of the notify row. Each visible row opens its next screen through
 * a listener built with this activity. When any started screen returns result code 11, the menu
 * closes as well.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.FinancialMenuInnerOuterClickListener;
import unnamed.FinancialMenuNotifyClickListener;
import unnamed.FinancialMenuSameNameClickListener;

public class ActivityFinancailMenu extends ActivityBase {

	RelativeLayout outerLayout;
	RelativeLayout notifyLayout;
	RelativeLayout transferLayout;
	View notifyView;

	public Context context = this;

	public ActivityFinancailMenu() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_menu);
		initViews();
		setListeners();
	}

	public void initViews() {
		this.outerLayout = (RelativeLayout) findViewById(R.id.financail_inner_outer);
		this.transferLayout = (RelativeLayout) findViewById(R.id.financail_inner_transfer);
		this.notifyLayout = (RelativeLayout) findViewById(R.id.financail_inner_notify);
		this.notifyView = findViewById(R.id.notifyview);

		// Only the label text of the notify row changes here. Whether the row is visible is
		// decided by the flag checks below.
		if (AppConfig.context.mbr6100) {
			((TextView) findViewById(R.id.notifyText)).setText("周周乐转账");
		}

		// The flag pairs map to layouts as follows. Regular without same-name transfer hides the
		// transfer row and its divider. Neither flag leaves only the outer row, with its own
		// background. Same-name transfer without regular hides the notify row and restyles the
		// transfer row. Both flags set shows every row.
		if (!AppConfig.context.isSameTransfer && AppConfig.context.isRegular) {
			transferLayout.setVisibility(View.GONE);
			findViewById(R.id.sameView).setVisibility(View.GONE);
		}

		if (!AppConfig.context.isRegular && !AppConfig.context.isSameTransfer) {
			outerLayout.setBackgroundResource(R.drawable.shape);
			this.notifyView.setVisibility(View.GONE);
			notifyLayout.setVisibility(View.GONE);
			transferLayout.setVisibility(View.GONE);
			findViewById(R.id.sameView).setVisibility(View.GONE);
		}

		if (!AppConfig.context.isRegular && AppConfig.context.isSameTransfer) {
			transferLayout.setBackgroundResource(R.drawable.bg_select_d);
			this.notifyView.setVisibility(View.GONE);
			notifyLayout.setVisibility(View.GONE);
		}

	}

	public void setListeners() {
		// Each listener gets this activity, so it can start its screen for a result and let
		// onActivityResult see code 11.
		outerLayout.setOnClickListener(new FinancialMenuInnerOuterClickListener(this));
		transferLayout.setOnClickListener(new FinancialMenuSameNameClickListener(this));
		notifyLayout.setOnClickListener(new FinancialMenuNotifyClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Code 11 is the result that the transfer screens pass back up the chain. Finishing here
		// unwinds the whole flow back past the menu.
		if (resultCode == 11) {
			this.finish();
		}
	}

}
