/*
 * Shows the result of a completed reservation withdrawal: the payer account, the amount, the
 * transaction number (resid) and the fee (expr), all taken from the intent extras. onCreate binds
 * the views and the OK-button listener before loadExtras fills the labels, so the views exist when
 * they are written. The amount and fee pass through AppUtil.normalizeDecimal; without extras,
 * every label keeps its layout text.
 */
package com.bridetor.gx.ui.Appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.WithdrawOkCloseListener;

public class ActivitywithdrawOK extends ActivityBase{

	private Context contextSelf = this;
	private Button okButton;
	TextView titleView;
	private TextView payAcctView,transAmtView,transNumView,feeView;	
	
	public void bindViews() {
		okButton       = (Button) findViewById(R.id.inner_ok_button);
		
		payAcctView       = (TextView) findViewById(R.id.inner_ok_payacct);
		transAmtView    = (TextView) findViewById(R.id.inner_ok_transamt);
		transNumView        = (TextView) findViewById(R.id.inner_ok_transNum);
		feeView    = (TextView) findViewById(R.id.inner_ok_fee);
		
		titleView     = (TextView) findViewById(R.id.success_title);
	}
	
	public void bindListeners() {
		okButton     .setOnClickListener(new WithdrawOkCloseListener(this));

	}
	
	
   @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.withdrawals_ok);
		bindViews();//绑定
		bindListeners();
		this.loadExtras();//获取数据	
	}

	public void loadExtras() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		
		if(bundle != null){
			
			payAcctView.setText(bundle.getString("acctNb"));//付款账号
			transAmtView.setText(AppUtil.normalizeDecimal(bundle.getString("transAmt")));//交易金额元
			transNumView.setText(bundle.getString("resid"));//交易流水号
			feeView.setText(AppUtil.normalizeDecimal(bundle.getString("expr")));//手续费
			
		}
		
	}
	
}
