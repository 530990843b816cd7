/*
 * Adds a gather entry. submitGather sends the entered number and name as a NewGatherAddRequest
 * tagged with the member code from AppConfig.context, and queryGather sends a CheckPayeeRequest.
 * Replies go to NewGatherAddCallback2 and NewGatherQueryCallback, and the submit button is wired
 * to NewGatherSubmitClickListener.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.bridetor.gx.R;

import unnamed.AppConfig;
import unnamed.NewGatherAddRequest;
import unnamed.AppUtil;
import unnamed.CheckPayeeRequest;
import unnamed.NewGatherAddCallback;
import unnamed.NewGatherAddCallback2;
import unnamed.NewGatherQueryCallback;
import unnamed.NewGatherSubmitClickListener;
import unnamed.PayeeCallback;
import unnamed.RequestTaskManager;

public class ActivityNewGather extends ActivityBase {

	public Context context = this;
	
	public EditText numberEdit;
	public EditText nameEdit;
	Button submitButton;

	private void bindViews() {
		numberEdit = (EditText)findViewById(R.id.inner_new_gather_num);
		nameEdit = (EditText)findViewById(R.id.inner_new_gather_name);
		submitButton = (Button)findViewById(R.id.inner_new_gather_button);
	}
	
	private void bindListeners(){
		submitButton.setOnClickListener(new NewGatherSubmitClickListener(this));
	}
	
	NewGatherAddCallback submitCallback = new NewGatherAddCallback2(this);
	PayeeCallback queryCallback = new NewGatherQueryCallback(this);
	
	/**
	 * The number and name are sent as typed, with no checks here; memo and orgName are empty and
	 * gatherType is "0".
	 */
	public final void submitGather() {
		AppUtil.showCancelableProgress(context);
	
		NewGatherAddRequest request = new NewGatherAddRequest();
		
		request.gatherNo = numberEdit.getText().toString();
		request.gatherName = nameEdit.getText().toString();
		request.memo = "";
		request.gatherType = "0";
		request.orgId = AppConfig.context.mbrCode;
		request.orgName = "";
		
		RequestTaskManager.getInstance().execute(request, submitCallback);
	}
	
	/**
	 * No progress dialog is shown, and the request sets only accountType, to "0".
	 */
	public final void queryGather() {
		CheckPayeeRequest request = new CheckPayeeRequest();
		request.accountType = "0";		
		RequestTaskManager.getInstance().execute(request, queryCallback);
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_msg_new_gather);
		
		// Views are bound before listeners because bindListeners dereferences submitButton.
		bindViews();
		bindListeners();
	}
}
