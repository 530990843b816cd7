/*
 * Shows a menu of three sections, each given its own click listener built with this activity.
 * queryServiceInfo shows a cancelable progress dialog, then sends service MBS5000110 with operTyp
 * 2 and lets queryCallback handle the reply. A result code 11 from a child screen closes the menu.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.FarmersEntryClickListener;
import unnamed.FarmersQueryMenuClickListener;
import unnamed.MenuActionClickListener;
import unnamed.MenuMerchantListCallback;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;

public class ActivityHelpFarmersMenu extends ActivityBase {
	LinearLayout farmersLayout;
	LinearLayout queryLayout;
	LinearLayout manageLayout;

	public Context context = this;
	ResponseCallback queryCallback = new MenuMerchantListCallback(this);

	public void initViews() {
		farmersLayout = (LinearLayout) findViewById(R.id.help_farmers);
		queryLayout = (LinearLayout) findViewById(R.id.help_farmers_merchant_query);
		manageLayout = (LinearLayout) findViewById(R.id.help_farmers_merchant_manage);
	}

	/**
	 * initViews must run first, otherwise these calls meet null layouts.
	 */
	public void bindListeners() {
		farmersLayout.setOnClickListener(new FarmersEntryClickListener(this));
		queryLayout.setOnClickListener(new FarmersQueryMenuClickListener(this));
		manageLayout.setOnClickListener(new MenuActionClickListener(this));
	}

	public void queryServiceInfo() {
		AppUtil.showCancelableProgress(context);
		String[][] nameValuePair = new String[2][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000110";
		nameValuePair[1][0] = "operTyp";
		nameValuePair[1][1] = "2";
		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		RequestTaskManager.getInstance().executeWithdrawalPoints(serviceRequest,
				queryCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only code 11 is acted on. The menu finishes without calling setResult, unlike the
		// transfer screens, which forward 11.
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpfarmers_menu);
		initViews();
		bindListeners();

	}
}
