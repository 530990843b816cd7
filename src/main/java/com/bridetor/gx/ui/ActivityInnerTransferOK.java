/*
 * Shows the result screen for a completed transaction. onCreate inflates the layout, binds the
 * account, name, amount and fee views, wires the OK button to a close listener, and then copies
 * the launching intent's extras into those views. The amount and fee strings pass through
 * AppUtil.normalizeDecimal before they are shown. The integer extras "success_msg" and "same"
 * choose the title, and "same" can also hide the payee name row.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.TransferOkCloseListener;

public class ActivityInnerTransferOK extends ActivityBase {

	private TextView payAcctView, recAcctView, recNameView,amountView, feeView;
	int successType;
	TextView titleView;
	private Button okButton;
	private Context context = this;
	private View nameRowView;
	
	private RelativeLayout nameLayout;
	
	public void bindViews() { 
		okButton = (Button)findViewById(R.id.inner_ok_button);
		payAcctView = (TextView)findViewById(R.id.inner_ok_payacct);
		recAcctView = (TextView)findViewById(R.id.inner_ok_recacct);
		amountView = (TextView)findViewById(R.id.inner_ok_transamt);
		recNameView = (TextView)findViewById(R.id.inner_ok_recnm);
		feeView = (TextView)findViewById(R.id.inner_ok_fee);
		titleView = (TextView)findViewById(R.id.success_title);
		nameRowView = findViewById(R.id.viewname);
		nameLayout = (RelativeLayout)findViewById(R.id.name);
		
	}
	
	public void bindListeners() { 
		okButton.setOnClickListener(new TransferOkCloseListener(this));
	}
	
	public void showTransferDetails() { 
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null) { 
			payAcctView.setText(bundle.getString("payCardAcctNb"));
			recAcctView.setText(bundle.getString("rcvAcct"));

			String amount =AppUtil.normalizeDecimal(bundle.getString("transAmt"));
			amountView.setText(amount);  
			
			recNameView.setText(bundle.getString("rcvCustNm"));
			
			String fee = AppUtil.normalizeDecimal(bundle.getString("fee"));
			feeView.setText(fee);
			
			// Values 23, 1 and 2 each select a fixed title. Every other value, including 0 when
			// the key is absent, falls through to the title in the last branch.
			successType = bundle.getInt("success_msg");
			if(successType==23)
				titleView.setText("公益捐款");
			else if(successType==1)
				titleView.setText("行内转账");
			else if(successType==2)
				titleView.setText("跨行转账");
			else 
				titleView.setText("手机充值");
		}		

			// This block runs after the success_msg chain, so same == 1 overrides whatever title
			// that chain set. The null check is repeated because this block sits outside the first
			// if.
			if(bundle!=null && bundle.getInt("same")==1)
			{
				nameRowView.setVisibility(View.GONE);
				nameLayout.setVisibility(View.GONE);
				titleView.setText("下挂账户间转账");
			}		
	}
	
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.inner_transfer_ok);
        
		bindViews();
		bindListeners();
		showTransferDetails();
    }
	
	// Back key closes the screen with result code 16
	public boolean onKeyDown(int i, KeyEvent keyevent) {
		if (i == 4 && keyevent.getRepeatCount() == 0) {
			if (keyevent.getRepeatCount() == 0 && i == 4) {
				setResult(16);
				finish();

			}
			// The method returns false on every path, so the key event is reported as not consumed
			// even when the screen finishes.
			return false;
		}
		return false;
	}
}
