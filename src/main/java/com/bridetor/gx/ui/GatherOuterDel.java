/*
 * Shows one outside payee's number, name and organisation, taken from the starting intent, with a
 * delete button whose listener receives this activity. requestDelete shows a cancelable progress
 * indicator and sends the displayed number in a DeletePayeeRequest; the reply goes to
 * GatherOuterDelResultHandler. requestList sends a CheckPayeeRequest, and its reply goes to
 * GatherOuterPayeeQueryHandler. Neither request is started from within this class.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.CheckPayeeRequest;
import unnamed.DeleteCallback;
import unnamed.DeletePayeeRequest;
import unnamed.GatherOuterDelClickListener;
import unnamed.GatherOuterDelResultHandler;
import unnamed.GatherOuterPayeeQueryHandler;
import unnamed.PayeeCallback;
import unnamed.RequestTaskManager;

public class GatherOuterDel extends ActivityBase {

	TextView numText, nameText, orgText;
	Button deleteButton;
	public Context context = this;
	
	DeleteCallback deleteCallback = new GatherOuterDelResultHandler(this);
	
	PayeeCallback listCallback = new GatherOuterPayeeQueryHandler(this);
	
	private void initViews()
	{
		numText = (TextView)findViewById(R.id.mag_gather_outer_num);
		nameText = (TextView)findViewById(R.id.mag_gather_outer_name);
		orgText = (TextView)findViewById(R.id.mag_gather_outer_org);
		deleteButton = (Button)findViewById(R.id.mag_gather_inner_button);
	}

	private void bindListeners()
	{
		deleteButton.setOnClickListener(new GatherOuterDelClickListener(this));
	}
	
	public void fillFromExtras()
	{
		Intent intent = getIntent();
		Bundle savedInstanceState = intent.getExtras();
		// A missing key sets null text, and missing extras leave the layout's own text.
		if(savedInstanceState != null){
			numText.setText(savedInstanceState.getString("gather_mag_outer_num"));
			nameText.setText(savedInstanceState.getString("gather_mag_outer_nm"));
			orgText.setText(savedInstanceState.getString("gather_mag_outer_org"));
		}
	}
	
	
	/* 请求删除对外付款账户 */
	public final void requestDelete()
	{
		AppUtil.showCancelableProgress(this);
		
		DeletePayeeRequest request = new DeletePayeeRequest();
		// The number is read from the view, so it is whatever fillFromExtras displayed.
		request.payeeAccountNumber = numText.getText().toString();
		
		RequestTaskManager.getInstance().execute(request, deleteCallback);
	}
	
	/* 请求被付款账户列表 */
	public final void requestList()
	{
		CheckPayeeRequest request = new CheckPayeeRequest();
		// Sends account type "2" as is; unlike requestDelete, it shows no progress indicator.
		request.accountType = "2";
		
		RequestTaskManager.getInstance().execute(request, listCallback);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_gather_outer);
		
		initViews();
		bindListeners();
		// Runs after initViews so that the text views exist when they are filled.
		fillFromExtras();
	}
}
