/*
 * Lists reservation records, passed in as parallel string arrays with one entry per record,
 * through WithdrawRecordAdapter. onCreate binds the views and sets the titles, loads the arrays
 * and record count from the intent extras, and only then builds the adapter, which receives this
 * activity with its public fields already filled.
 */
package com.bridetor.gx.ui.Appointment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.WithdrawRecordAdapter;

public class ActivityWithdrawQueryList extends ActivityBase{
	public int recordCount = 0;
	public String[] tranAmtArray, residArray,exprArray,sttArray, memoArray;
	public TextView amountView,drawNumView,timeView,statusView,memoView;
	boolean unusedFlag = false;
	private Context contextSelf = this;

	private ListView listView;
	TextView titleView;

	public void setupAdapter() {
		listView.setAdapter(new WithdrawRecordAdapter(this, contextSelf));
	}

	public void bindViews() 
	{
		listView = (ListView) findViewById(R.id.accountListview);
		titleView = (TextView) findViewById(R.id.inner_account_title);
		titleView.setText("预约查询");
		
		TextView textviewImage2 = (TextView) findViewById(R.id.text_pay_num);
		textviewImage2.setText("预约信息");
	}
	
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Index i of each array belongs to the same record; without extras recordCount stays 0
			// and the arrays stay null.
			recordCount = bundle.getInt("length");
			tranAmtArray = bundle.getStringArray("tranAmt");
			residArray = bundle.getStringArray("resid");
			exprArray = bundle.getStringArray("expr");
			sttArray = bundle.getStringArray("stt");
			memoArray = bundle.getStringArray("memo");
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_inner_list);
		bindViews();
		loadExtras();
		setupAdapter();
	}

}
