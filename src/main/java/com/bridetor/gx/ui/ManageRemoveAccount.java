/*
 * Shows one linked account's number, type and organisation, taken from the starting intent, with a
 * remove button whose listener receives this activity. requestRemove shows a cancelable progress
 * indicator and sends the displayed number in a RemoveAccountRequest; the reply goes to
 * RemoveAccountResultHandler. requestSwitchOff sends an AccountListRequest with filter "false";
 * its reply goes to RemoveAccountListHandler. Neither request is started from within this class.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AccountListCallback2;
import unnamed.AccountListRequest;
import unnamed.AppUtil;
import unnamed.RemoveAccountCallback;
import unnamed.RemoveAccountClickListener;
import unnamed.RemoveAccountListHandler;
import unnamed.RemoveAccountRequest;
import unnamed.RemoveAccountResultHandler;
import unnamed.RequestTaskManager;

public class ManageRemoveAccount extends ActivityBase {
	
	TextView numText, typeText, orgText;
	Button removeButton;
	public Context context = this;
	
	RemoveAccountCallback removeCallback = new RemoveAccountResultHandler(this);
	
	AccountListCallback2 switchCallback = new RemoveAccountListHandler(this);
	
	private void initViews()
	{
		numText = (TextView)findViewById(R.id.acct_del_num);
		typeText = (TextView)findViewById(R.id.acct_del_type);
		orgText = (TextView)findViewById(R.id.acct_del_org);
		removeButton = (Button)findViewById(R.id.acct_del_button);
	}

	private void bindListeners()
	{
		removeButton.setOnClickListener(new RemoveAccountClickListener(this));
	}
	
	public void fillFromExtras()
	{
		Intent intent = getIntent();
		Bundle savedInstanceState = intent.getExtras();
		// A missing key sets null text, and missing extras leave the layout's own text.
		if(savedInstanceState != null){
			numText.setText(savedInstanceState.getString("acct"));
			typeText.setText(savedInstanceState.getString("acctTypNm"));
			orgText.setText(savedInstanceState.getString("acctOrg"));
		}
	}
	
	
	/* 请求删除已关联账户 */
	public final void requestRemove()
	{
		AppUtil.showCancelableProgress(this);
		
		RemoveAccountRequest request = new RemoveAccountRequest();
		// Sends the displayed number, so it always matches what fillFromExtras showed.
		request.accountNumber = numText.getText().toString();
		
		RequestTaskManager.getInstance().execute(request, removeCallback);

	}
	
	/* 请求切换关闭 */
	public final void requestSwitchOff()
	{
		AccountListRequest request = new AccountListRequest();
		// Shows no progress indicator, unlike requestRemove; DealTransferSearch sends the same
		// request type with "true".
		request.filter = "false";
		RequestTaskManager.getInstance().execute(request, switchCallback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.manage_remove_account);
		initViews();
		bindListeners();
		fillFromExtras();
	}
}
