/*
 * Lists the records of one loan query page and can fetch further pages. bindViews reads the menu
 * index, account, type, date range, service type and the records right0 to rightN-1 from the
 * intent extras. Each record is formatted into a map in resultList, and the two fields shown per
 * row are copied into dataList for a SimpleAdapter. requestPage sends a paged request through the
 * shared task manager with this activity's callback, using the public pageStart and pageSize. The
 * external listeners and the callback work through the public fields.
 */
package com.bridetor.gx.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.LoanRecordFormatter;
import unnamed.LoanSearchListItemClickListener;
import unnamed.LoanSearchListResultCallback;
import unnamed.LoanSearchLoadMoreClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;

public class LoanInquerySearchList extends ActivityBase{
	private Context context=this;
	
	public ListView listView;
	public SimpleAdapter adapter;
	public Button searchButton;
	TextView acctView;
	TextView typeView;
	TextView titleView;
	ArrayList dataList;//显示列表用
	public ArrayList resultList;//实际数据保存列表，保留其他值用
	/**
	 * Taken from the turnPageTotalQnt extra. It sets how many rightN string arrays are read, so
	 * the extras must hold right0 up to right(totalCount-1).
	 */
	int totalCount;

	public String acctNum;
	String inquiryType;
	public int menuIndex;
	String startDate;
	String endDate;
	String serviceType;
	
	public String[] titles=new String[]{
        	"还款明细","还款计划","逾期明细"
        };
	ResponseCallback callback=new LoanSearchListResultCallback(this);
	
	public static Context getContextOf(LoanInquerySearchList activity){
		return activity.context;
	}
	
	public void bindViews(){
		searchButton=(Button) this.findViewById(R.id.loan_search_button);
		acctView=(TextView)findViewById(R.id.loan_search_acct);
		typeView=(TextView)findViewById(R.id.loan_inquery_type);
		titleView=(TextView)findViewById(R.id.text_loan_menu);
		
		Bundle extras=getIntent().getExtras();
		menuIndex=extras.getInt("menu");
		titleView.setText(titles[menuIndex-1]);
		
		acctNum=extras.getString("loan_menu_acctnum");
		acctView.setText(acctNum);
		
		inquiryType=extras.getString("loan_menu_type");
		typeView.setText(inquiryType);
		totalCount=extras.getInt("turnPageTotalQnt");
		startDate=extras.getString("stDate");
		endDate=extras.getString("endDate");
		serviceType=extras.getString("serviceType");
		
		resultList=new ArrayList();
		dataList=new ArrayList();
		for(int i=0;i<totalCount;i++){
			String[] record=extras.getStringArray("right"+i);
			// The formatter receives the menu index, so the map keys it produces depend on the
			// query type. appendRows relies on those keys.
			HashMap resultMap=(LoanRecordFormatter.getInstance().formatRecord(record,menuIndex));
			resultList.add(resultMap);
		}
		// pageStart is still 1 here, so passing the full size copies every loaded record. For
		// example, 3 records copy indices 0, 1 and 2.
		appendRows(resultList.size());
		
		listView=(ListView)this.findViewById(R.id.acctMagList);
		// Rows bind LeftItemText and RightItemText keys to the two text views of the shared list
		// item layout, in the same order.
		adapter=new SimpleAdapter(this, dataList, R.layout.default_info_list_item, new String[] { "LeftItemText",
		"RightItemText" }, new int[] { R.id.LeftItemText,R.id.RightItemText });
		listView.setAdapter(adapter);
		listView.invalidate();	
		AppUtil.fitListViewHeight(listView);
		// A false isover flag hides the button that loads more records. When the extra is absent,
		// getBoolean also returns false.
		if(!extras.getBoolean("isover")){
			searchButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * pageStart is 1-based: record n of the page is read at index pageStart+n-1 in resultList.
	 */
	public int pageSize=LoanInquerySearch.PAGE_SIZE;
	public int pageStart=1;
	/**
	 * Appends no display rows, reading resultList from index pageStart-1. resultList must hold at
	 * least pageStart-1+no entries. With pageStart 6 and no 5, indices 5 to 9 are read. Menu 3
	 * shows ctrctRepayDt and ctrctRepayAmt, and every other menu shows repayDt and repayAmt.
	 */
	public void appendRows(int no){
		if(menuIndex==3){
			for(int i=0;i<no;i++){
				HashMap map=new HashMap();
				
				map.put("LeftItemText",((HashMap) resultList.get(pageStart+i-1)).get("ctrctRepayDt"));
				map.put("RightItemText",((HashMap) resultList.get(pageStart+i-1)).get("ctrctRepayAmt"));
				dataList.add(map);
			}
		}else{
			for(int i=0;i<no;i++){
				HashMap map=new HashMap();
				
				map.put("LeftItemText",((HashMap) resultList.get(pageStart+i-1)).get("repayDt"));
				map.put("RightItemText",((HashMap) resultList.get(pageStart+i-1)).get("repayAmt"));
				dataList.add(map);
			}
		}
		
	}
	
	/**
	 * A non-empty search_acct extra makes the title, account and type come from the given intent.
	 * Otherwise the fields saved in onSaveInstanceState are used again.
	 */
	public void restoreState(Intent intent){
		Bundle extras=intent.getExtras();
		acctView.setTextColor(Color.BLACK);
		
		if(extras!=null){
			if(!AppUtil.isEmpty(extras.getString("search_acct"))){
				titleView.setText(extras.getString("menu"));
				acctView.setText(extras.getString("loan_menu_acctnum"));
				typeView.setText(extras.getString("loan_menu_type"));
			}else{
				acctView.setText(acctNum);
				typeView.setText(inquiryType);
			}
		}else{
			acctView.setText(acctNum);;
		}
	}
	
	public void bindClicks(){
		listView.setOnItemClickListener(new LoanSearchListItemClickListener(this));
		searchButton.setOnClickListener(new LoanSearchLoadMoreClickListener(this));
	}
	
	/**
	 * Shows a cancellable progress dialog, then sends six key/value pairs: service type, account,
	 * date range, start position and page size. The numbers go as decimal strings. The result is
	 * delivered to callback.
	 */
	public void requestPage(){
		AppUtil.showCancelableProgress(context);
		String[][] requestData=new String[6][2];
		requestData[0][0]="serviceType";
		requestData[0][1]=serviceType;
		requestData[1][0]="loanAcct";
		requestData[1][1]=acctNum;
		requestData[2][0]="bgnDt";
		requestData[2][1]=startDate;
		requestData[3][0]="endDt";
		requestData[3][1]=endDate;
		requestData[4][0]="turnPageBgnPos";
		requestData[4][1]=""+pageStart;
		requestData[5][0]="turnPageShowQnt";
		requestData[5][1]=""+pageSize;
		ServiceRequest request=new ServiceRequest(requestData);
		RequestTaskManager.getInstance().execute(request, callback);
	}
	
	/**
	 * Result code 11 is passed on with setResult(11) and this screen closes.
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
		setContentView(R.layout.loan_query_search_list);
		
		bindViews();
		bindClicks();
	}
	
	/**
	 * Stores the visible account and type in fields for restoreState. Nothing is written to
	 * outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		acctNum=acctView.getText().toString();
		inquiryType=typeView.getText().toString();
	}
}
