/*
 * Shows a menu of three tappable layouts, each opening a transfer flow through its click listener.
 * When the mbr6100 flag in AppConfig.context is set, initViews replaces three labels with fixed
 * texts. onCreate calls initViews before bindListeners, because the listeners are attached to
 * layouts that initViews must look up first. Result code 11 from any child is passed up, and the
 * menu closes.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AccountListCallback2;
import unnamed.NotifyAccountListResultListener;
import unnamed.OpenCurrentNotifyClickListener;
import unnamed.OpenRegularEntireClickListener;

public class ActivityFinancialNotify extends ActivityBase {
	
	LinearLayout huoqiLayout ;	
	LinearLayout dingqiLayout;	
	LinearLayout noticeLayout;
	
	
	/**
	 * Public so that listeners built with this Activity can reach it as a Context.
	 */
	public Context context=this;
	AccountListCallback2 notifyListener=new NotifyAccountListResultListener(this);
	public void initViews(){
		huoqiLayout = (LinearLayout) findViewById(R.id.financail_Notify_huoqi);
		dingqiLayout = (LinearLayout)findViewById(R.id.financail_Notify_dingqi);
		noticeLayout = (LinearLayout)findViewById(R.id.financail_Notify_notice);
		// These are relabeled only under the flag; otherwise the layout's own texts remain.
		if(AppConfig.context.mbr6100){
			TextView  entire = (TextView) findViewById(R.id.EntireTonotifyText);
			TextView  notify = (TextView) findViewById(R.id.notifyToEntireText);
			TextView  notifyem = (TextView) findViewById(R.id.notifyTitle);
			notifyem.setText("周周乐转账");
			notify.setText("周周乐转活期");
			entire.setText("活期转周周乐");
		}
		
	}
	public void bindListeners(){
		huoqiLayout.setOnClickListener(new OpenCurrentNotifyClickListener(this));
		dingqiLayout.setOnClickListener(new OpenRegularEntireClickListener(this));
		// The same listener class serves two options. The extra argument 2 tells the notice option
		// apart from the one attached without it.
		noticeLayout.setOnClickListener(new OpenRegularEntireClickListener(this, 2));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 from any flow started here is forwarded, and the menu closes with it.
		if(resultCode == 11 )
			{
			this.setResult(11);
			finish();
		    }
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.financial_current_menu);
		initViews();
		bindListeners();
	}

}
