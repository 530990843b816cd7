/*
 * Collects an account and its reservation payment password, then queries that account's
 * reservation records as service MBS3000250. The account row gets a SubmitOnceClickListener;
 * submitQuery sends an account-list request whose reply goes to acctCallback, and requestQuery
 * sends the records query whose reply goes to queryCallback. The account hint, balance label and
 * input text are static, so values saved by saveState are shown again by a later instance. Result
 * code 11 closes this screen and passes 11 up, while an account search result replaces the shown
 * account.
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
import unnamed.AccountSearchCallbackQuery;
import unnamed.AccountListRequest;
import unnamed.AppUtil;
import unnamed.PasswordCheckClickListener;
import unnamed.RecordsQueryCallback;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;
import unnamed.SubmitOnceClickListener;

public class ActivityWithdrawQueryFirst extends ActivityBase{
    
	private static final int STATE_ONE = 1;
	private static final int STATE_TWO = 2;
	private Context contextSelf = this;
	private Button nextButton;
	private LayoutInflater inflater;
	
	TableRow numRow;
	/**
	 * onActivityResult and saveState overwrite it with the last shown account, so later instances
	 * show that account instead of the prompt.
	 */
	static String hintAcct = "请选择预约账户";
	String savedAcct;
	/**
	 * Reset here only when the account changes; this screen has no view that shows it.
	 */
	static String balanceLabel = "进行余额查询";
	String savedBalance;
	static String savedFieldOne = "", savedFieldTwo = "", savedAmount = "", savedFieldFour = "";
	static boolean hasSavedState = false;
	public TextView payNumView;
	public EditText passInput;
	LinearLayout formLayout;
	LinearLayout innerLayout;
	AccountListCallback2 acctCallback = new AccountSearchCallbackQuery(this);
	/**
	 * queryCallback receives the MBS3000250 reply from requestQuery, and acctCallback the account
	 * list from submitQuery.
	 */
	ResponseCallback queryCallback = new RecordsQueryCallback(this);
	public static Context contextOf(ActivityWithdrawQueryFirst withdrawActivity) {
		return withdrawActivity.contextSelf;
	}

	public void bindViews() {
		numRow           = (TableRow) findViewById(R.id.tablerow_num);
		payNumView       = (TextView) findViewById(R.id.inner_pay_num);
		passInput     = (EditText) findViewById(R.id.inner_msg_pass);
		AppUtil.attachFocusListener(passInput);
		nextButton       = (Button) findViewById(R.id.inner_confirm_next_button);
		
	}
	
	public void showExtras(Intent intent){
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			
			// An empty or missing search_acct falls back to the static hint.
			if(bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("") ){
			payNumView.setText(bundle.getString("search_acct"));
			}
			else {
				payNumView.setText(hintAcct);
			}
			
			// passInput is refilled from the static savedAmount, which saveState fills from
			// passInput itself.
			passInput.setText(savedAmount);
		}
		else{
			payNumView.setText(hintAcct);
			passInput.setText(savedAmount);
		}
	}
	
	public void bindListeners() { 
	
		nextButton.setOnClickListener(new PasswordCheckClickListener(this));

		numRow.setOnClickListener(new SubmitOnceClickListener(this));//选择账号
		
	}
	
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {	
			
			// Without a usable search_acct, payNumView keeps its current text.
			if(bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("") ){
			payNumView.setText(bundle.getString("search_acct"));
			}
			passInput.setText(savedAmount);
		}
		else{
			payNumView.setText(hintAcct);
			passInput.setText(savedAmount);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.withdrawalsquery_first);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		bindViews();
		bindListeners();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if(resultCode==11){
			setResult(11);
			finish();
		}else if(resultCode==ActivityInnerSearch.SEARCH_REQUEST){
		    Bundle extras = intent.getExtras();
		    if (extras != null) {
		        // Storing the old text first lets the check below spot a real change; choosing the
		        // same account keeps its text colour.
		        hintAcct = payNumView.getText().toString();
		        payNumView.setText(extras.getString("search_acct"));//账号
		        if(!hintAcct.equals(extras.getString("search_acct"))){
		            
		            payNumView.setTextColor(Color.BLACK);//账号
		            
		            // Resets the shared static label when the account changes; no view on this
		            // screen displays it.
		            balanceLabel = "进行余额查询";
		        }
		    }
		}
	}

	public void goConfirm() {
		String payNum = payNumView.getText().toString();
		String transMoney = passInput.getText().toString();	
		Bundle bundle1 = new Bundle();
		bundle1.putString("payCardAcctNb", payNum);
		// Formats as in ActivityWithdrawFirst: the text is parsed with Double.valueOf, e.g. "100"
		// becomes "100.0", then passed through AppUtil.formatMoney.
		bundle1.putString("transAmt", AppUtil.formatMoney(Double.valueOf(transMoney).toString()) );
		Intent intent = new Intent();
    	intent.setClass(contextSelf, ActivityInnerConfirm.class);	        
    	intent.putExtras(bundle1);
    	ActivityWithdrawQueryFirst.this.startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}
	
	public void saveState() {
	        hintAcct = payNumView.getText().toString();
	        // The typed input goes into the static savedAmount, which later instances share, and
	        // hasSavedState is raised.
	        savedAmount = passInput.getText().toString();
		
		hasSavedState = true;
	}
	
	public final void submitQuery()
	  {
	    AppUtil.showCancelableProgress(this.contextSelf);
	    AccountListRequest dataObj = new AccountListRequest();
	    dataObj.filter = "true";
	    RequestTaskManager.getInstance().execute(dataObj, this.acctCallback);
	  } 
	
	public final void requestQuery()
	  {
	    AppUtil.showCancelableProgress((Context) this);
	    // Each row is a key/value pair, the same shape ServiceRequest takes in
	    // ActivityWithdrawConfirm; the three rows give the service code, the account, and the
	    // password passed through AppUtil.sha1Hex.
	    String[][] params = new String[3][2];
	    params[0][0] = "serviceType";
	    params[0][1] = "MBS3000250";
	    params[1][0] = "acctNb";
	    params[1][1] = this.payNumView.getText().toString();
	    params[2][0] = "payPwd";
	    params[2][1] = AppUtil.sha1Hex(this.passInput.getText().toString());
	    ServiceRequest request = new ServiceRequest(params);
	    RequestTaskManager.getInstance().execute(request, this.queryCallback);
	  }
}
