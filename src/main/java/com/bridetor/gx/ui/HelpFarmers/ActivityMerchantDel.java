/*
 * Shows one merchant's details from the intent and offers either an add or a delete action, chosen
 * by the isadd extra. onCreate fills the views and reads mode before bindAction, because
 * bindAction switches on mode. deleteMerchant and addMerchant send MBS5000120 with operTyp 0 and 1
 * for the shown merchant number. removeMerchantList sends the MBS5000110 request with operTyp 2.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AddMerchantResultCallback;
import unnamed.AppUtil;
import unnamed.DeleteMerchantResultCallback;
import unnamed.MerchantDelCallback;
import unnamed.MerchantDelConfirmClickListener;
import unnamed.MerchantDelSubmitClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;

public class ActivityMerchantDel extends ActivityBase {

	public Context context = this;

	/**
	 * Replies to deleteMerchant go to deleteCallback, an AddMerchantResultCallback; replies to
	 * addMerchant go to addCallback, a DeleteMerchantResultCallback. Editing either line changes
	 * which handler sees which reply.
	 */
	private ResponseCallback deleteCallback = new AddMerchantResultCallback(
			this);
	private ResponseCallback addCallback = new DeleteMerchantResultCallback(this);
	private ResponseCallback removeCallback = new MerchantDelCallback(this);
	/**
	 * Set from isadd in fillFromExtras. The value 100 selects the 添加 button with
	 * MerchantDelSubmitClickListener; any other value selects 删除 with
	 * MerchantDelConfirmClickListener.
	 */
	public int mode;

	TextView merchantNumText;

	TextView merchantNameText;

	TextView manageText;

	TextView addressText;

	Button actionButton;

	private void initViews() {
		merchantNumText = (TextView) findViewById(R.id.mag_gather_inner_num);
		merchantNameText = (TextView) findViewById(R.id.mag_gather_inner_name);
		manageText = (TextView) findViewById(R.id.mag_gather_inner_manage);
		addressText = (TextView) findViewById(R.id.mag_gather_inner_address);
		actionButton = (Button) findViewById(R.id.mag_gather_inner_button);
	}

	private void bindAction() {
		switch (mode) {
		case 100:
			actionButton.setText("添加");
			actionButton.setOnClickListener(new MerchantDelSubmitClickListener(
					this));
			break;
		default:
			actionButton.setText("删除");
			actionButton.setOnClickListener(new MerchantDelConfirmClickListener(
					this));
			break;
		}

	}

	public void fillFromExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			merchantNumText.setText(bundle.getString("merNode"));
			merchantNameText.setText(bundle.getString("acctTypNms"));
			manageText.setText(bundle.getString("acctmanagers"));
			addressText.setText(bundle.getString("mag_gather_inner_address"));
			// getInt returns 0 when isadd is absent, and 0 selects the delete action. With no
			// bundle at all, mode also stays 0.
			mode = bundle.getInt("isadd");
		}
	}

	public final void deleteMerchant() {
		AppUtil.showCancelableProgress((Context) this);
		String[][] nameValuePair = new String[3][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000120";
		nameValuePair[1][0] = "operTyp";
		nameValuePair[1][1] = "0";
		nameValuePair[2][0] = "merNode";
		// The merchant number is read back from the view that fillFromExtras filled, so it
		// reflects the merNode extra.
		nameValuePair[2][1] = merchantNumText.getText().toString();
		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		RequestTaskManager.getInstance().execute(serviceRequest, deleteCallback);
	}

	public final void addMerchant() {
		AppUtil.showCancelableProgress((Context) this);
		String[][] nameValuePair = new String[3][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000120";
		nameValuePair[1][0] = "operTyp";
		nameValuePair[1][1] = "1";
		nameValuePair[2][0] = "merNode";
		nameValuePair[2][1] = merchantNumText.getText().toString();
		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		RequestTaskManager.getInstance().execute(serviceRequest, addCallback);

	}

	/**
	 * Unlike deleteMerchant and addMerchant, this request shows no progress dialog before
	 * executing.
	 */
	public final void removeMerchantList() {
		String[][] nameValuePair = new String[2][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000110";
		nameValuePair[1][0] = "operTyp";
		nameValuePair[1][1] = "2";
		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		RequestTaskManager.getInstance().executeWithdrawalPoints(serviceRequest,
				removeCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_gather_merchant);
		initViews();
		fillFromExtras();
		// Must come after fillFromExtras so the switch sees the mode from the intent rather than
		// the default 0.
		bindAction();
	}

}
