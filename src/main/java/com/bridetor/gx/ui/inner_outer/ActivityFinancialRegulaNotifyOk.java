package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.OkButtonListener;

public class ActivityFinancialRegulaNotifyOk extends ActivityBase {

	
	TextView payAcctView;
	TextView curBalanceView;
	TextView transInterestView;
	TextView moneyView;
	
	TextView   titleView;

	TextView noticeAmountView;
	
	
	Button okButton;

	int flag;
	
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_notify_ok);

		initViews();
		bindListeners();

		readExtras();
		

	}
	public void initViews() {
		okButton = (Button) findViewById(R.id.entire_ok_button);

		payAcctView = (TextView) findViewById(R.id.entire_ok_payacct);
		
		curBalanceView = (TextView) findViewById(R.id.entier_ok_curAcctBal);

		transInterestView = (TextView) findViewById(R.id.entier_ok_transIntrstAmt);

		moneyView = (TextView) findViewById(R.id.entier_ok_money);
		
		titleView= (TextView) findViewById(R.id.success_title);
		
		noticeAmountView=(TextView) findViewById(R.id.entier_ok_acctnotifyAmt);
		
		// With the global mbr6100 flag set, the success title and the label with id zzle are given
		// alternative text.
		if(AppConfig.context.mbr6100){
			((TextView)findViewById(R.id.success_title)).setText("周周乐转活期");
			((TextView)findViewById(R.id.zzle)).setText("周周乐账户余额");
		}
	}

	public void bindListeners() {
		okButton.setOnClickListener(new OkButtonListener(ActivityFinancialRegulaNotifyOk.this));
	}

	public void readExtras() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			// Reads the keys payacct, noticeAcctAvaBal, curAcctAvlBal, transIntrstAmt and money. A
			// missing key gives null from Bundle.getString, and that null is what reaches
			// formatMoney.
			payAcctView.setText(b.getString("payacct"));

			noticeAmountView
			.setText(AppUtil.formatMoney(b.getString("noticeAcctAvaBal")) + "\u5143");
			
			curBalanceView
			.setText(AppUtil.formatMoney(b.getString("curAcctAvlBal")) + "\u5143");

			transInterestView.setText(AppUtil.formatMoney(b
					.getString("transIntrstAmt"))
					+ "\u5143");
			
			moneyView.setText(AppUtil.formatMoney(b.getString("money")) + "\u5143");

		}
	 }


}
