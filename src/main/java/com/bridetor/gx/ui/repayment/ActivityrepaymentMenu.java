/*
 * A menu of four tappable rows. Each row gets its own listener, built with this activity so it can
 * start the matching screen. The menu finishes when a child returns result code 11, the same code
 * that the electric and TV screens pass up through setResult before they close.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.ElectricMenuClickListener;
import unnamed.PayMobileClickListener2;
import unnamed.PayMobileLTClickListener2;
import unnamed.TvMenuClickListener;

public class ActivityrepaymentMenu extends ActivityBase {
	public Context context = this;
	LinearLayout oneLayout;
	LinearLayout twoLayout;
	LinearLayout threeLayout;
	LinearLayout fourLayout;

	/**
	 * Must run before setListeners, which calls methods on these layouts.
	 */
	public void bindViews() {
		oneLayout = (LinearLayout) findViewById(R.id.one);
		twoLayout = (LinearLayout) findViewById(R.id.two);
		threeLayout = (LinearLayout) findViewById(R.id.three);
		fourLayout = (LinearLayout) findViewById(R.id.four);
	}

	public void setListeners() {
		oneLayout.setOnClickListener(new PayMobileClickListener2(this));
		twoLayout.setOnClickListener(new PayMobileLTClickListener2(this));
		threeLayout.setOnClickListener(new ElectricMenuClickListener(this));
		fourLayout.setOnClickListener(new TvMenuClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result code keeps the menu open.
		if (resultCode == 11) {
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repayment_menu);

		bindViews();
		setListeners();

	}

}
