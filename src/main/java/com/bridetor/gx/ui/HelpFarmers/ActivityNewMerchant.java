/*
 * Adds a merchant by its number. The add button's listener is given this activity, and
 * submitNewMerchant shows progress and sends the number from numInput with operTyp "0", routing
 * the reply to submitListener. loadMerchantType queries the service type that
 * ActivityMerchantInquery searches with, but with operTyp "2", and hands the reply to
 * typeListener. The two response handlers and the callback are all built in the constructor, each
 * holding this activity.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AddMerchantCallback;
import unnamed.AddMerchantResponseHandler;
import unnamed.AppUtil;
import unnamed.MerchantQueryResponseHandler;
import unnamed.NewGatherAddCallback;
import unnamed.NewMerchantClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;

public class ActivityNewMerchant extends ActivityBase {
	public Context hostContext;
	Button addButton;
	/**
	 * Public, unlike the other inputs, and the only input the add request reads; the name and
	 * manager inputs are looked up but not sent here.
	 */
	public EditText numInput;
	EditText nameInput;
	EditText managerInput;
	private ResponseCallback submitListener;
	NewGatherAddCallback callback;
	private ResponseCallback typeListener;


	/**
	 * Runs before onCreate, so the handlers get this activity before any view exists.
	 */
	public ActivityNewMerchant() {
		hostContext = this;
		submitListener = new AddMerchantResponseHandler(this);
		callback = new AddMerchantCallback(this);
		typeListener = new MerchantQueryResponseHandler(this);
	};

	private void initViews() {
		numInput = (EditText) findViewById(R.id.inner_new_gather_num);
		nameInput = (EditText) findViewById(R.id.inner_new_gather_name);
		managerInput = (EditText) findViewById(R.id.inner_new_gather_manager);
		addButton = (Button) findViewById(R.id.inner_new_gather_button);
	}

	private void bindListeners() {
		addButton.setOnClickListener(new NewMerchantClickListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.gather_help_merchant_new_gather);
		initViews();
		bindListeners();
	}

	/**
	 * Sends three parameters; the number goes out exactly as typed, so an empty input is sent as
	 * an empty string.
	 */
	public final void submitNewMerchant() {
		AppUtil.showCancelableProgress(this);
		String[][] params = new String[3][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS5000120";
		params[1][0] = "operTyp";
		params[1][1] = "0";
		params[2][0] = "merNode";
		params[2][1] = numInput.getText().toString();

		ServiceRequest request = new ServiceRequest(params);
		// Uses execute, while the search calls use executeWithdrawalPoints; the reply reaches the
		// AddMerchantResponseHandler held in submitListener.
		RequestTaskManager.getInstance().execute(request, submitListener);
	}

	/**
	 * Uses the same service type as the merchant search but with operTyp "2". The result goes to
	 * typeListener, not to the add handler; the add's progress stays up for it.
	 */
	public final void loadMerchantType() {
		String[][] params = new String[2][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS5000110";
		params[1][0] = "operTyp";
		params[1][1] = "2";

		ServiceRequest request = new ServiceRequest(params);
		RequestTaskManager.getInstance().executeWithdrawalPoints(request, typeListener);
	}
}
