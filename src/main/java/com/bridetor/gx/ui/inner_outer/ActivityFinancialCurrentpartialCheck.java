/*
 * Shows the values passed from the partial entry screen and offers two request paths.
 * submitPayment sends only the SHA-1 hex of the pay password as a TransferInnerConfirmRequest
 * under a non-cancelable progress dialog. submitConfirm rebuilds the amount from the displayed
 * text and sends a TransferInnerRequest. onCreate calls initViews, bindListeners and loadExtras in
 * that order so the views exist before they are filled. onSaveInstanceState copies the displayed
 * payer and amount into fields that loadExtras falls back on when there are no extras.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.PasswordConfirmClickListener;
import unnamed.ResultCallback;
import unnamed.RequestTaskManager;
import unnamed.SmsCodeResultListener;
import unnamed.TransferCallback2;
import unnamed.TransferInnerConfirmRequest;
import unnamed.TransferInnerRequest;
import unnamed.TransferResultListener;

/**
 * 
 * 选择转出账户后 进行信息确认
 *
 */
public class ActivityFinancialCurrentpartialCheck extends ActivityBase {

	private static final int FLAG_ONE = 1;
	private static final int FLAG_TWO = 2;
	private static final int FLAG_THREE= 3;
	
	
	public TextView payAcctView,transAmtView;
	TextView beizhuView,innerAcctView;
	
	public EditText passwordInput;
	String pendingPayAcct, pendingInnerAcct;
	private Button confirmButton;
	String savedPayAcct, savedTransAmt;
	String memo;
	String pendingTransAmt;
	private Context context=this;
	/**
	 * Both callbacks are created with this Activity. submitPayment uses verifyListener, and
	 * submitConfirm uses saveListener.
	 */
	TransferCallback2 verifyListener=new TransferResultListener(this);
	ResultCallback saveListener=new SmsCodeResultListener(this);
	
	/**
	 * A static accessor that returns the instance's private context field, which is the Activity
	 * itself.
	 */
	public static Context getOwnerContext(ActivityFinancialCurrentpartialCheck o) {
		return o.context;
	}
	public void initViews() {

		
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);

		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		transAmtView = (TextView) findViewById(R.id.inner_msg_transamt);
		beizhuView = (TextView) findViewById(R.id.inner_beizhu);
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);
		innerAcctView=(TextView) findViewById(R.id.inner_acct);

		
	}

	public final void submitPayment(String password) {
		
		// Unlike the other requests in these screens, the progress dialog here cannot be cancelled
		// while the password check is pending.
		AppUtil.showNonCancelableProgress(context);
		TransferInnerConfirmRequest r=new TransferInnerConfirmRequest();
		r.payPassword=AppUtil.sha1Hex(password);
		// Sets the shared static mode to 1 before executing, just as the notify confirm screen
		// does.
		RequestTaskManager.mode=1;
		RequestTaskManager.getInstance().execute(r, verifyListener);
		
	}

	public void bindListeners() {

		confirmButton.setOnClickListener(new PasswordConfirmClickListener(this));

	}

	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			payAcctView.setText(bundle.getString("payCardAcctNb"));
			// transAmt must parse as a double, or this throws during onCreate. For example,
			// "1234.5" becomes "1234.5", is formatted by formatMoney, and gets the unit suffix
			// appended.
			transAmtView.setText(AppUtil.formatMoney(new Double(bundle.getString("transAmt")).toString())+"元");
			AppUtil.log("transAmt = " +bundle.getString("transAmt"));
			AppUtil.log("getFormat = " +AppUtil.formatMoney(bundle.getString("transAmt")));
			memo = bundle.getString("beizhu");
			beizhuView.setText(memo);
			System.out.println("11111111111111111111111111111111111111"+bundle.getString("inneracct"));
			innerAcctView.setText(bundle.getString("inneracct"));
		} else {
			payAcctView.setText(savedPayAcct);
			transAmtView.setText(savedTransAmt);
		}
	}

	/**
	 * The values are kept only in instance fields, not written to the saved Bundle.
	 */
	public void saveInputs() {
		savedPayAcct = payAcctView.getText().toString();
		savedTransAmt = transAmtView.getText().toString();
	}
	
	/**
	 * Reverses the display formatting of transAmtView. For example, "1,234.50" followed by the
	 * unit loses its last character and its commas, giving "1234.50". Empty text throws
	 * StringIndexOutOfBoundsException.
	 */
	final void submitConfirm()
	{

		AppUtil.showCancelableProgress(this);
		String si  = transAmtView.getText().toString();
		// drop the trailing unit character and the thousands separators
		String transAmt=si.substring(0, si.length()-1).replace(",", "");
		TransferInnerRequest r=new TransferInnerRequest();
		r.payerAccountNumber=payAcctView.getText().toString();
		r.currencyType="CNY";
		r.transferAmount=transAmt;
		// The memo comes from the beizhu extra stored by loadExtras, not from the view.
		r.addMessage=memo;
		RequestTaskManager.getInstance().execute(r,saveListener);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // Code 11 is forwarded so the calling screens close as well.
		 if(resultCode == 11 ){		
			 this.setResult(11);
			 this.finish();
		 }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_partial_confirm);

		initViews();
		bindListeners();
		loadExtras();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveInputs();
	}
}
