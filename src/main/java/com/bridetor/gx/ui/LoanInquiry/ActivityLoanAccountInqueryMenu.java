/*
 * Shows the menu for one loan account, reading the account number from the launching intent and
 * wiring one click listener to each of four menu rows. onCreate must run bindViews, then
 * loadExtras, then bindClicks, because each step uses views found by the one before. The listeners
 * and the response handler receive this activity, so they can reach its public acctNum, menuType
 * and context fields.
 */
package com.bridetor.gx.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.LoanAccountQueryClickListener;
import unnamed.LoanMenuResponseHandler;
import unnamed.LoanSearchTypeOneClickListener;
import unnamed.LoanSearchTypeTwoClickListener;
import unnamed.LoanSearchTypeThreeClickListener;
import unnamed.ResponseCallback;

public class ActivityLoanAccountInqueryMenu extends ActivityBase{
	TextView menuNumText;
	RelativeLayout menuItem0;
	RelativeLayout menuItem1;
	RelativeLayout menuItem2;
	RelativeLayout menuItem3;

	public String acctNum;
	public String menuType;

	/**
	 * The context is the activity itself, and the response callback is built with this instance
	 * when the field initialises.
	 */
	public Context context=this;
	public ResponseCallback callback=new LoanMenuResponseHandler(this);

	public void bindViews(){
		menuNumText=(TextView) findViewById(R.id.loan_menu_num);
		menuNumText.setTextColor(Color.BLACK);

		menuItem0=(RelativeLayout) findViewById(R.id.loan_menu0);
		menuItem1=(RelativeLayout) findViewById(R.id.loan_menu1);
		menuItem2=(RelativeLayout) findViewById(R.id.loan_menu2);
		menuItem3=(RelativeLayout) findViewById(R.id.loan_menu3);
	}

	public void loadExtras(){
		Bundle extras=getIntent().getExtras();
		// When the intent carries no extras, acctNum is never assigned here, so the label shows
		// whatever the field already holds.
		if(extras!=null){
			acctNum=extras.getString("loan_menu_acctnum");
			menuType=extras.getString("loan_menu_type");
			menuNumText.setText(acctNum);
		}else{
			menuNumText.setText(acctNum);	
		}
	}

	public void bindClicks(){
		menuItem0.setOnClickListener(new LoanAccountQueryClickListener(this));
		menuItem1.setOnClickListener(new LoanSearchTypeOneClickListener(this));
		menuItem2.setOnClickListener(new LoanSearchTypeTwoClickListener(this));
		menuItem3.setOnClickListener(new LoanSearchTypeThreeClickListener(this));
	}

	/**
	 * Result code 11 is passed on with setResult(11) before finishing, so one child result can
	 * close this screen and any caller that handles 11 the same way.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 11:
			setResult(11);	
			this.finish();
			break;
		default: break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_loaninquery_menu);

		bindViews();
		loadExtras();
		bindClicks();
	}



}
