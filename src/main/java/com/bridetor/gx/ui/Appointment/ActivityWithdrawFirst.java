/*
 * Collects the account and amount for a reservation withdrawal and moves on to a confirmation
 * screen. The account and balance rows start their own flows through click listeners, and
 * queryAccount and queryBalance send the matching requests, whose replies go to acctCallback and
 * balanceCallback. The account hint, balance label and typed amount live in static fields, so the
 * values saveState writes outlive this instance and are shown again by showExtras or loadExtras in
 * a later one. In onActivityResult, code 11 closes this screen and passes 11 upward, and an
 * account search result replaces the shown account.
 */
package com.bridetor.gx.ui.Appointment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;
import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.ActivityInnerSearch;

import unnamed.AccountListCallback2;
import unnamed.AccountSearchCallback3;
import unnamed.AccountListRequest;
import unnamed.AmountCheckClickListener;
import unnamed.AccountSelectClickListener2;
import unnamed.BalanceCallback;
import unnamed.BalanceQueryCallback;
import unnamed.BalanceRequest;
import unnamed.AppUtil;
import unnamed.RequestTaskManager;
import unnamed.WithdrawFirstQueryClickListener;

public class ActivityWithdrawFirst extends ActivityBase{
	private static final int STATE_ONE = 1;
	private static final int REQUEST_CONFIRM = 2;
	private Context contextSelf = this;
	private Button nextButton;
	private LayoutInflater inflater;
	
	TableRow numRow,balRow;
	/**
	 * Static and reassigned at runtime: it starts as the choose-account prompt, but
	 * onActivityResult and saveState overwrite it with the last shown account text, which later
	 * instances then show.
	 */
	static String hintAcct = "请选择预约账户";
	String savedAcct;
	/**
	 * Public and static so other classes can read or set it; while it still equals the default
	 * query prompt, showExtras and loadExtras leave remainView as it is when extras exist.
	 */
	public static String balanceLabel = "进行余额查询";
	String savedBalance;
	static String savedFieldOne = "", savedFieldTwo = "", savedAmount = "", savedFieldFour = "";
	static boolean hasSavedState = false;
	public TextView payNumView;
	public TextView remainView;
	public EditText transferInput;
	LinearLayout formLayout;
	LinearLayout innerLayout;
	/**
	 * The names are crossed over the requests: acctCallback handles the BalanceRequest from
	 * queryAccount and balanceCallback the AccountListRequest from queryBalance.
	 */
	BalanceCallback acctCallback = new BalanceQueryCallback(this);
	AccountListCallback2 balanceCallback = new AccountSearchCallback3(this);
	public static Context contextOf(ActivityWithdrawFirst withdrawActivity) {
		return withdrawActivity.contextSelf;
	}

	public void bindViews() {
		numRow           = (TableRow) findViewById(R.id.tablerow_num);
		balRow           = (TableRow) findViewById(R.id.tablerow_bal);
		payNumView       = (TextView) findViewById(R.id.inner_pay_num);
		remainView       = (TextView) findViewById(R.id.inner_remain);
		transferInput    = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtil.attachFocusListener(transferInput);
		nextButton       = (Button) findViewById(R.id.inner_confirm_next_button);
	}
	public void showExtras(Intent intent){
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			
			// A null or empty search_acct falls back to the static hint, so the screen shows the
			// last saved account or the prompt.
			if(bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("") ){
			payNumView.setText(bundle.getString("search_acct"));
			}
			else {
				payNumView.setText(hintAcct);
			}
			
			if(!balanceLabel.equals(""+"进行余额查询")){
				remainView.setText(balanceLabel);
			}
		
			// savedAmount is static, so an amount saved by saveState reappears even in a new
			// instance.
			transferInput.setText(savedAmount);
		}
		else{
			payNumView.setText(hintAcct);
			remainView.setText(balanceLabel);
			transferInput.setText(savedAmount);
		}
	}
	
	public void bindListeners() {
		nextButton.setOnClickListener(new AmountCheckClickListener(this));

		balRow.setOnClickListener(new AccountSelectClickListener2(this));//余额查询
		numRow.setOnClickListener(new WithdrawFirstQueryClickListener(this));
		
	}
	
	/**
	 * Unlike showExtras, it leaves payNumView unchanged when the bundle lacks a usable
	 * search_acct.
	 */
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {	
			
			if(bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("") ){
			payNumView.setText(bundle.getString("search_acct"));
			}
			if(!balanceLabel.equals(""+"进行余额查询")){
				remainView.setText(balanceLabel);
			}
			transferInput.setText(savedAmount);
		}
		else{
			payNumView.setText(hintAcct);
			remainView.setText(balanceLabel);
			transferInput.setText(savedAmount);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.withdrawals_first);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		bindViews();
		bindListeners();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// 11 is the close code that ActivityWithdrawConfirm sends; passing it on lets
		// ActivityWithdrawals finish too.
		if(resultCode==11){
			setResult(11);
			finish();
		}else if(resultCode==ActivityInnerSearch.SEARCH_REQUEST){
		    Bundle extras = intent.getExtras();
		    if (extras != null) {
		        // The old text is stored in the static hint before the new account is shown, so
		        // the check below can tell whether the account changed; picking the same account
		        // keeps the current balance text.
		        hintAcct = payNumView.getText().toString();
		        payNumView.setText(extras.getString("search_acct"));//账号
		        if(!hintAcct.equals(extras.getString("search_acct"))){
		            
		            payNumView.setTextColor(Color.BLACK);//账号
		            
		            // A new account makes the shown balance stale, so the label returns to the
		            // query prompt in opaque light grey (0xcfcfcf).
		            balanceLabel = "进行余额查询";
		            
		            
		            remainView.setTextColor(0xffcfcfcf);//灰色
		            remainView.setText(balanceLabel);
		        }
		    }
		}
	}

	public void goConfirm() {
		String payNum = payNumView.getText().toString();
		String transMoney = transferInput.getText().toString();	
		Bundle bundle1 = new Bundle();
		bundle1.putString("payCardAcctNb", payNum);
		// Double.valueOf normalises the input before formatting, e.g. "80" becomes "80.0"; empty
		// or non-numeric input throws NumberFormatException before any screen opens.
		bundle1.putString("transAmt", AppUtil.formatMoney(Double.valueOf(transMoney).toString()) );
		Intent intent = new Intent();
    	intent.setClass(contextSelf, ActivityInnerConfirm.class);	        
    	intent.putExtras(bundle1);
    	ActivityWithdrawFirst.this.startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}
	
	public void saveState() {
	        hintAcct = payNumView.getText().toString();
	        // All three values go to static fields, and hasSavedState is raised.
	        balanceLabel = remainView.getText().toString();
	        savedAmount = transferInput.getText().toString();
		
		hasSavedState = true;
	}
	
	public final void queryAccount()
	  {
	    AppUtil.showCancelableProgress((Context) this);
	    BalanceRequest dataObj = new BalanceRequest();
	    dataObj.account = this.payNumView.getText().toString();
	    // The balance request carries the shown account and an empty password.
	    dataObj.password = "";
	    RequestTaskManager.getInstance().execute(dataObj, this.acctCallback);
	  }   

	public final void queryBalance()
	  {
	    AppUtil.showCancelableProgress(this.contextSelf);
	    AccountListRequest dataObj = new AccountListRequest();
	    // filter is sent as the string "true", and the reply goes to balanceCallback.
	    dataObj.filter = "true";
	    RequestTaskManager.getInstance().execute(dataObj, this.balanceCallback);
	  }
	/**
	 * 转至提现校验页面
	 */
	public final void startConfirm()
	{
		// Unlike goConfirm, the amount is passed unformatted; ActivityWithdrawConfirm formats it
		// for display and sends this raw value with its request. REQUEST_CONFIRM (2) is the
		// request code, but onActivityResult here checks only result codes.
		Intent intent = new Intent(contextSelf, ActivityWithdrawConfirm.class);
		Bundle bundle1 = new Bundle();
		bundle1.putString("payCardAcctNb", this.payNumView.getText().toString());
		bundle1.putString("transAmt", this.transferInput.getText().toString());
		intent.putExtras(bundle1);
		ActivityWithdrawFirst.this.startActivityForResult(intent, REQUEST_CONFIRM);
	}
}
