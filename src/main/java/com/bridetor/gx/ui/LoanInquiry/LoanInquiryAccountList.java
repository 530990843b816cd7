/*
 * Shows the loan accounts a user can query, using the account and type arrays and the count passed
 * in the intent. bindViews sets the title texts and attaches a LoanAccountAdapter built with this
 * activity. loadExtras then fills the public acctList, typeList and listLength fields and attaches
 * the item click listener.
 */
package com.bridetor.gx.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.LoanAccountAdapter;
import unnamed.LoanAccountListItemClickListener;

public class LoanInquiryAccountList extends ActivityBase {
	private Context context=this;
	TextView titleView;
	TextView infoView;
	ListView listView;
	
	public String[] acctList;
	public String[] typeList;
	public int listLength;
	public TextView labelView;
	public TextView valueView;
	
	public static Context getContextOf(LoanInquiryAccountList activity){
		return activity.context;
	}
	
	public void bindViews(){
		titleView=(TextView)findViewById(R.id.listtitle);
		infoView=(TextView)findViewById(R.id.listInfo);
		listView=(ListView)this.findViewById(R.id.acctMagList);
		
		titleView.setText("贷款查询");
		infoView.setText("选择你要查询的贷款帐号");
		// The adapter is attached before loadExtras fills acctList and typeList, and it receives
		// this activity.
		listView.setAdapter(new LoanAccountAdapter(this,context));
	}
	
	 /**
	  * getExtras() is used without a null check, so the intent must carry the acct, type and
	  * length extras.
	  */
	 public void loadExtras(){
		Bundle extras=getIntent().getExtras();
		// Prints the extras bundle to standard output.
		System.out.println(extras);
		acctList=extras.getStringArray("acct");
		typeList=extras.getStringArray("type");
		listLength=extras.getInt("length");
		listView.setOnItemClickListener(new LoanAccountListItemClickListener(this));
		AppUtil.fitListViewHeight(listView);
	}
	 
	
	 
	 /**
	  * Result code 11 closes this screen without calling setResult, so the code is not passed
	  * further back.
	  */
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			switch (resultCode) {
			case 11:
				this.finish();
				break;
			default: break;
			}
		}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_loss_list);
		
		// bindViews must run first, because loadExtras uses the listView it finds.
		bindViews();
		loadExtras();
	}
}
