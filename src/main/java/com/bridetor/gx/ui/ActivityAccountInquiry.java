/*
 * Lets the user pick one account from a list passed in intent extras, for either account enquiry
 * or transfer-transaction enquiry. loadExtras fills parallel arrays of numbers, types and branch
 * names and sets transferFlag. bindViews then picks the title from that flag, so onCreate runs
 * loadExtras first. InnerAccountAdapter and AccountInquiryItemListener receive this activity and
 * read the arrays through the getters.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AccountInquiryItemListener;
import unnamed.InnerAccountAdapter;
import unnamed.StringBundle;

/**
 * "账户列表" 中存在多张账户，从中选择一张
 * 
 */
public class ActivityAccountInquiry extends ActivityBase {

	private ListView listView;

	private TextView headerView;
	private TextView footerView;
	private TextView balanceView;
	private TextView totalView;

	/**
	 * Allocated with accountCount slots in loadExtras; its length bounds the fill loop there.
	 */
	private StringBundle[] accounts = null;
	private String[] acctNumbers = null;
	private String[] acctTypes = null;
	private String[] branchNames = null;

	int accountCount = 0;
	boolean pending = false;

	/**
	 * Without extras the value stays 111, which matches neither title branch, so the layout's own
	 * title text stays.
	 */
	public int transferFlag = 111;
	private Context context = this;


	public TextView getHeaderView() {
		return headerView;
	}

	public void setHeaderView(TextView headerView) {
		this.headerView = headerView;
	}

	public StringBundle[] getAccounts() {
		return accounts;
	}

	public TextView getBalanceView() {
		return balanceView;
	}

	public void setBalanceView(TextView balanceView) {
		this.balanceView = balanceView;
	}

	public String[] getAcctNumbers() {
		return acctNumbers;
	}

	public TextView getTotalView() {
		return totalView;
	}

	public void setTotalView(TextView totalView) {
		this.totalView = totalView;
	}

	public Context getInquiryContext() {
		return context;
	}

	public String[] getAcctTypes() {
		return acctTypes;
	}

	public String[] getBranchNames() {
		return branchNames;
	}

    public void setupAdapter() {

		InnerAccountAdapter adapter = new InnerAccountAdapter(this,
				getInquiryContext());
		listView.setAdapter(adapter);
	}

	TextView titleView;
	TextView hintView;

	public void bindViews() {

		titleView = (TextView) findViewById(R.id.inner_account_title);

		hintView = (TextView) findViewById(R.id.text_pay_num);
		hintView.setText("选择您要查询的账户");

    	// Flag 0 selects the account-enquiry title and 3 the transfer-enquiry title.
    	if (transferFlag == 0) {
            
    		//账户查询
    		titleView.setText("账户查询");
    	} 
    	
    	else if(transferFlag == 3) {
            
    		//转账交易查询
    	
    		titleView.setText("转账交易查询");
        }

		listView = (ListView) findViewById(R.id.accountListview);
	}

	public void bindListeners() {
		listView.setOnItemClickListener(new AccountInquiryItemListener(this));
	}

	public void loadExtras() {

		Bundle extras = getIntent().getExtras();

		if (null != extras) {

			// Bundle.getInt returns 0 for a missing key, so a missing flag gives the
			// account-enquiry title and a missing length gives empty arrays.
			transferFlag = extras.getInt("flag_transfer");
			accountCount = extras.getInt("length");

			accounts = new StringBundle[accountCount];
			acctNumbers = new String[accountCount];
			acctTypes = new String[accountCount];
			branchNames = new String[accountCount];

			for (int i = 0; i < accounts.length; i++) {

				acctNumbers[i] = extras.getString("acct" + i);
				acctTypes[i] = extras.getString("acctTyp" + i);
				// Branch names are trimmed, so every "openBrchNm" + i key must be present for i
				// below the count.
				branchNames[i] = extras.getString("openBrchNm" + i).trim();
            }
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Result 11 closes this screen without calling setResult, so the code is not passed
		// further up.
		if (resultCode == 11) {

			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.account_inner_list);
		loadExtras();
		bindViews();
		setupAdapter();
		bindListeners();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
    }
}
