/*
 * Drives an entry form that takes a payer account, a balance lookup, an amount and a memo, then
 * hands them to ActivityFinancialCurrentpartialCheck. onCreate sets the layout, initViews looks up
 * the rows and views, and bindListeners attaches one click listener to each of four controls, each
 * built with this Activity. saveState and restoreDefaults keep pending input in static fields
 * shared across instances. onActivityResult forwards code 11 upward or applies an account returned
 * from ActivityInnerSearch.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;
import com.bridetor.gx.ui.ActivityInnerSearch;

import unnamed.AccountListCallback2;
import unnamed.AccountListClickListener;
import unnamed.AccountListRequest;
import unnamed.BalanceCallback;
import unnamed.BalanceQueryListener;
import unnamed.BalanceRequest;
import unnamed.AppUtil;
import unnamed.PartialAccountCheckClickListener;
import unnamed.PartialFillInAccountClickListener;
import unnamed.PartialFillOutAccountClickListener;
import unnamed.PartialTransferValidateClickListener;
import unnamed.RequestTaskManager;

/**
 * 活期部分转定期 页面       先输入卡号---进行定期卡号或余额查询--（填好转账金额） --- 进行部分转定期 ---选择信息确认项
 *
 */
public class ActivityFinancialCurrentpartial extends ActivityBase {

	/**
	 * These request-code constants are not referenced by onActivityResult, which branches on
	 * result codes instead.
	 */
	private static final int REQ_ONE = 1;
	private static final int REQ_FOUR =4;

	/**
	 * These views are public so that objects built with this Activity can read and write them.
	 */
	public TextView payAcctView, partialNumView,queryTextView,transAmtView;
	LinearLayout contentLayout;
	private Button nextButton;
	TextView memoView;
	TableRow numRow, balRow,numOutRow;
	LinearLayout memoLayout;
	Spinner acctTypeSpinner;
	private LayoutInflater inflater;

	// Pending State
	static String defaultPayAcct = "请选择付款账户";
	/**
	 * Placeholder prompt; it is compared by value to tell whether a balance result has replaced
	 * it.
	 */
	public static String queryTextDefault = "进行余额查询";
	static String defaultInnerNum = "";
	static String defaultTransAmt = "";
	static String defaultMemo = "";
	static String defaultBalance="";
	static boolean hasSavedState = false;

	/**
	 * A static accessor that returns the instance's private context field, which is the Activity
	 * itself.
	 */
	public static Context getOwnerContext(ActivityFinancialCurrentpartial o) {
		return o.context;
	}

	String pendingPayAcct, pendingInnerAcct;

	/**
	 * Looks up the rows and views by id; bindListeners needs them to be assigned first.
	 */
	public void initViews() {

	numRow = (TableRow) findViewById(R.id.tablerow_num);		
	numOutRow = (TableRow) findViewById(R.id.tablerow_num_out);
	balRow = (TableRow) findViewById(R.id.tablerow_bal);	
	payAcctView = (TextView) findViewById(R.id.inner_pay_num);
	partialNumView=(TextView) findViewById(R.id.inner_partial_num);
	transAmtView=(TextView) findViewById(R.id.inner_transfer_money);
	nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
	memoView=(TextView) findViewById(R.id.inner_save_beizhu);
	}

	public void bindListeners() {
		nextButton.setOnClickListener(new PartialTransferValidateClickListener(this));
		balRow.setOnClickListener(new PartialAccountCheckClickListener(this));
		numRow.setOnClickListener(new PartialFillOutAccountClickListener(this));
		numOutRow.setOnClickListener(new PartialFillInAccountClickListener(this));


	}

	/**
	 * With extras present, only the query text (if it is no longer the prompt) and the amount are
	 * restored, and the payer stays as is. Without extras, the payer is restored as well.
	 */
	public void restoreDefaults() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
		
			if(!queryTextDefault.equals("进行余额查询")){
				queryTextView.setText(queryTextDefault);
			}			
			// defaultMemo holds the amount, since saveState fills it from transAmtView.
			transAmtView.setText(defaultMemo);

		} else {
			payAcctView.setText(defaultPayAcct);
			queryTextView.setText(queryTextDefault);
			transAmtView.setText(defaultMemo);
			
		}

	}

	/**
	 * The amount is passed as raw text; the check screen parses it with Double. The memo falls
	 * back to "" so the check screen never receives a missing beizhu extra.
	 */
	public void goToCheck() {
			String payAcc = payAcctView.getText().toString();
			String inAcc = partialNumView.getText().toString();
			String moneyNum= transAmtView.getText().toString();
			String beizhu = memoView.getText().toString();
			Bundle bundle = new Bundle();
			bundle.putString("payCardAcctNb",payAcc);
			bundle.putString("inneracct",inAcc);
			bundle.putString("transAmt",moneyNum);
			if(beizhu!=null){
			bundle.putString("beizhu",beizhu);
			}else{
				bundle.putString("beizhu","");
			}
			Intent i = new Intent();
			i.setClass(context, ActivityFinancialCurrentpartialCheck.class);
			i.putExtras(bundle);
		
		startActivityForResult(i, AppUtil.REQUEST_CODE);
	}

	/**
	 * Both callbacks are bound to this Activity during field initialization. queryBalance uses the
	 * first and sendStatusRequest uses the second.
	 */
	BalanceCallback queryListener = new BalanceQueryListener(this);
	AccountListCallback2 confirmListener=new AccountListClickListener(this);
	private Context context=this;

	/**
	 * The balance request carries the displayed account and an empty password.
	 */
	final void queryBalance() {
		AppUtil.showCancelableProgress(this);		
		BalanceRequest r = new BalanceRequest();
		r.account = payAcctView.getText().toString();
		r.password = "" ;
		RequestTaskManager.getInstance().execute(r, queryListener);
	}

	
	/**
	 * Snapshots the account, query text and amount into the static defaults.
	 */
	public void saveState() {
		defaultPayAcct=payAcctView.getText().toString();
		queryTextDefault=queryTextView.getText().toString();
		defaultMemo=transAmtView.getText().toString();
		hasSavedState = true;
	}

	public final void sendStatusRequest() {

		AppUtil.showCancelableProgress(context);
		AccountListRequest r = new AccountListRequest();
		r.filter="true";
		RequestTaskManager.getInstance().execute(r, confirmListener);
	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 from the check screen is passed up so the whole flow closes.
		if(resultCode == 11 ){		
					this.setResult(11);
					this.finish();
		}else if(resultCode == ActivityInnerSearch.SEARCH_REQUEST){
			Bundle bundle = data.getExtras();
			if(bundle != null){
				
				defaultPayAcct = payAcctView.getText().toString();
				

				payAcctView.setText(bundle.getString("search_acct"));
				
				// A changed account resets the query text to the grey prompt. initViews does not
				// assign queryTextView, so the null check is what keeps this from throwing.
				if(!defaultPayAcct.equals(bundle.getString("search_acct"))){
					payAcctView.setTextColor(0xFF000000);
					queryTextDefault = "进行余额查询";
					if (queryTextView != null) {
						queryTextView.setTextColor(0xFFCFCFCF);
						queryTextView.setText(queryTextDefault);
					}
				}
			}			
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_partial);
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initViews();
		bindListeners();
	}
}
