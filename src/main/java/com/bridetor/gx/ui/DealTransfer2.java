/*
 * Lists transfer records passed in the launching intent, shows their account and date range, and
 * fetches more pages when the more button is pressed. loadExtras turns indexed extras into
 * DealRecord objects in transRecords, and bindAdapter gives the list an adapter built with this
 * activity. Each more request starts after the records already held and sends its reply to
 * moreCallback. The static accessors let code outside the class read or set pageIndex,
 * transRecords, uiHandler and context. onCreate must create transRecords before loadExtras adds to
 * it.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.DealListCallback2;
import unnamed.DealListCallback4;
import unnamed.DealRecord;
import unnamed.DealTransferAdapter;
import unnamed.DealTransferHandler;
import unnamed.RequestTaskManager;
import unnamed.TransferQueryRequest;

public class DealTransfer2 extends ActivityBase implements View.OnClickListener {

	View gatherLayoutView;
	RelativeLayout gatherLayout;
	View numLayoutView;
	RelativeLayout numLayout;
	/**
	 * Inside this class pageIndex changes only through setPageIndex. totalPageQnt is compared with
	 * the number of loaded records to decide whether the more button stays.
	 */
	private int pageIndex;
	private int totalPageQnt;
	private List transRecords;
	
	TextView acctView,dateView;
	public TextView balanceView;
	public TextView countView;
	public TextView typeView,statusView,feeView,amountView,memoView,rateView;
	public TextView nameView;
	public Button moreButton;
	public ListView transListView;

	String startDate,endDate;

	public DealTransferAdapter recordAdapter;
	int recordCount;
	
	public DealRecord[] recordArray;
	
	public String[] extraArray;

	private final int kindOne=1;
	private final int kindTwo=2;
	public String[] pageAcctNbs = null;
	public String[] pageNames = null;
	public String[] pageAmounts = null;
	public String[] pageFees = null;
	public String[] pageMemos = null;
	public String[] pageStates = null;
	public String[] pageTimes = null;
	public String[] pageTramways = null;
	public String[] pageCodes = null;
	
	private Context context=this;

	DealListCallback2 moreCallback=new DealListCallback4(this);

	private Handler uiHandler=new DealTransferHandler(this);

	/**
	 * Returns the index it stores, so a caller can set and use it in one expression.
	 */
	public static int setPageIndex(DealTransfer2 transfer, int index) {
		transfer.pageIndex=index;
		return index;
	}

	public static List recordsOf(DealTransfer2 transfer) {
		return transfer.transRecords;
	}

	public static Handler handlerOf(DealTransfer2 transfer) {
		return transfer.uiHandler;
	}

	public static Context contextOf(DealTransfer2 transfer) {
		return transfer.context;
	}

	public static int pageIndexOf(DealTransfer2 transfer) {
		return transfer.pageIndex;
	}

	public void initViews(){
		acctView=(TextView)findViewById(R.id.trans2_acct);
		dateView=(TextView)findViewById(R.id.trans2_date);
		transListView=(ListView)findViewById(R.id.transList);
		//找到more button
		moreButton=(Button)findViewById(R.id.trans_more_button);
	}
	/**
	 * Looks both views up inside the given layout on every call and gives both the same
	 * visibility, so View.GONE hides both together.
	 */
	public void setGatherVisible(int visible, View bottomLayout) {
		//找到view和relativelayout
		gatherLayoutView=bottomLayout.findViewById(R.id.deal_tranfer2_gather_Layout_view);
		gatherLayout=(RelativeLayout)bottomLayout.findViewById(R.id.deal_tranfer2_gather_Layout);
		gatherLayoutView.setVisibility(visible);
		gatherLayout.setVisibility(visible);
	}
	
	/**
	 * Runs after loadExtras in onCreate, and the list height is fitted only after the adapter has
	 * been set.
	 */
	public void bindAdapter(){
		//绑定adapter
		recordAdapter=new DealTransferAdapter(this,context);
		transListView.setAdapter(recordAdapter);
		AppUtil.fitListViewHeight(transListView);
	}
	
	public void setNumVisible(int visible,View bottomLayout) {
		//找到view和relativelayout
		numLayoutView=bottomLayout.findViewById(R.id.deal_tranfer2_num_Layout_view);
		numLayout=(RelativeLayout)bottomLayout.findViewById(R.id.deal_tranfer2_num_Layout);
		numLayoutView.setVisibility(visible);
		numLayout.setVisibility(visible);
	}

	/**
	 * Both recordCount and totalPageQnt are read before the zero check. turnPageTotalQnt must be a
	 * numeric string, because Integer.parseInt throws NumberFormatException on null or other text.
	 */
	public void loadExtras() {
		Bundle extras=getIntent().getExtras();
		if(extras!=null){
			recordCount=extras.getInt("length");
			totalPageQnt=Integer.parseInt(extras.getString("turnPageTotalQnt"));
			// With no records the method stops before the account, dates and records are set, so
			// startDate and endDate stay null and the more button stays visible.
			if(recordCount==0){
				return;
			}
			acctView.setText(extras.getString("balAcct"));
			startDate=extras.getString("transStDate");
			endDate=extras.getString("transEndDate");
			dateView.setText(AppUtil.formatDateHyphen(startDate)
					+"/"+AppUtil.formatDateHyphen(endDate));
			int i=0;
			// Record i is read from keys with i appended, so a recordCount of 2 reads tranDts0 and
			// tranDts1; any missing key leaves that field null.
			while(i<recordCount){
				DealRecord dealRecord=new DealRecord();
				dealRecord.tranDt=(extras.getString("tranDts"+i));
				dealRecord.pyeAcctNb=(extras.getString("pyeAcctNbs"+i));
				dealRecord.pyeNm=(extras.getString("pyeNms"+i));
				dealRecord.tranAmt=(extras.getString("tranAmts"+i));
				dealRecord.tramway=(extras.getString("tramways"+i));
				dealRecord.tranSt=(extras.getString("tranSts"+i));
				dealRecord.tranSttCd=(extras.getString("tranSttCds"+i));
				dealRecord.fee=(extras.getString("fees"+i));
				dealRecord.rcvAcctSvcr=(extras.getString("rcvAcctSvcrs"+i));
				dealRecord.openBrchNm=(extras.getString("openBrchNms"+i));
				dealRecord.addMsg=(extras.getString("memo"+i));
				transRecords.add(dealRecord);
				i++;
			}
			// The more button hides only when the loaded count equals the total exactly: 10 of 10
			// hides it, while 10 of 25 keeps it.
			if(transRecords.size()==totalPageQnt){
				moreButton.setVisibility(View.GONE);
			}
		}
	}
	
	

	@Override
	public void onClick(View view) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		switch(view.getId()){
		//显示更多转账记录
		case R.id.trans_more_button:
			AppUtil.showCancelableProgress(context);
			TransferQueryRequest request=new TransferQueryRequest();
			request.account=acctView.getText().toString();
			request.beginDate=startDate;
			request.endDate=endDate;
			AppUtil.log("request.bgnDt = "+request.beginDate);
			AppUtil.log("request.endDt = "+request.endDate);
			// Positions are 1-based and continue after the loaded records, so with 10 records held
			// the next page starts at "11". The page size is taken from
			// DealTransferSearch.MAX_DATE_OFFSET.
			request.pageStartPosition=String.valueOf(transRecords.size()+1);
			request.pageSize=String.valueOf(DealTransferSearch.MAX_DATE_OFFSET);
			RequestTaskManager.getInstance().execute(request, moreCallback);
			break;
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deal_trans_2);
        
        initViews();
        // Created before loadExtras, which adds to it, and before bindAdapter.
        transRecords=new ArrayList();
        loadExtras();
        bindAdapter();
        
        moreButton.setOnClickListener(this);
	}
}
