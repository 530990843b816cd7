/*
 * Shows a two-row menu, one row searching by area and one by a point's details, each row handing
 * this activity to its click listener. A result code 11 from a screen it started is passed on to
 * this screen's caller before it closes.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.MerchantInquiryByAddressClickListener;
import unnamed.MerchantInquiryClickListener;

/**
 * 取款点查询菜单: search by area, or by the point's own details.
 */
public class ActivityHelpFarmersQueryMenu extends ActivityBase {
	LinearLayout areaLayout;
	LinearLayout infoLayout;

	public Context context = this;

	public void initViews() {
		areaLayout = (LinearLayout) findViewById(R.id.help_merchant_query_area);
		infoLayout = (LinearLayout) findViewById(R.id.help_merchant_query_info);
	}

	/**
	 * Needs initViews to have run first; otherwise both fields are null and setOnClickListener
	 * throws.
	 */
	public void bindListeners() {
		areaLayout.setOnClickListener(new MerchantInquiryByAddressClickListener(this));
		infoLayout.setOnClickListener(new MerchantInquiryClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 11 is forwarded; any other result leaves this menu open.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpfarmers_query_menu);
		initViews();
		bindListeners();
	}
}
