/*
 * Lets the user pick a share-capital account from a paged list. onCreate sets the layout, and
 * initViews attaches a SubsQueryAccountListAdapter and creates an empty dataList. loadData then
 * fills dataList with one field map per "right"+i array in the intent extras, sets the more-button
 * and item listeners, notifies the adapter and resizes the list. The paging position, page size
 * and query callback sit in public fields beside the list.
 */
package com.bridetor.gx.ui.SubsQuery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.ResponseCallback;
import unnamed.ResponseFieldMapper;
import unnamed.SubsQueryAccountListAdapter;
import unnamed.SubsQueryAccountListItemClickListener;
import unnamed.SubsQueryAccountListMoreClickListener;
import unnamed.SubsQueryAccountListQueryCallback;

/**
 * 股金查询入口-账号选择 界面
 *
 */

public class SubsQueryAccountList extends ActivityBase {

	TextView titleText;
	TextView infoText;
	public TextView stockAcctText,merchAcctText,quaStockNumText,stockBgnDtText,openBrchNmText;
	public ListView listView;
	public Button moreButton;
	public ArrayList dataList;


	private SubsQueryAccountListAdapter adapter;
	private Context context = this;	

	/**
	 * pageStart is 1-based, and pages hold 5 accounts.
	 */
	public int pageStart = 1;
	public int pageSize = 5;
	public ResponseCallback responseListener = new SubsQueryAccountListQueryCallback(this);

	public static Context getContext(SubsQueryAccountList into) {return into.context ;}

	/**
	 * Static accessor for the private adapter, taking the activity as an argument.
	 */
	public static SubsQueryAccountListAdapter getAdapter(SubsQueryAccountList into) {return into.adapter ;}


	/**
	 * 组件初始化
	 */
	public void initViews(){

		titleText = (TextView) findViewById(R.id.listtitle);
		infoText = (TextView) findViewById(R.id.listInfo);
		listView = (ListView) findViewById(R.id.acctMagList);


		//custom title 
		titleText.setText("股金查询");
		infoText.setText("选择你要查询的股金帐号");

		// loadData appends to this list, so initViews must run before loadData.
		dataList = new ArrayList();

		adapter = new SubsQueryAccountListAdapter(this,context);
		listView.setAdapter(adapter);  
	}

	/**
	 * 加载数据
	 */
	public void loadData(){

		Bundle extras = this.getIntent().getExtras();
		System.out.println(extras);
		// The number of "right"+i arrays to read. A missing key gives 0, and then no rows are
		// added.
		int size = extras.getInt("turnPageTotalQnt");
		moreButton = (Button) findViewById(R.id.more);
		// The more button is made visible only while isover is false, meaning further pages
		// remain.
		if(!extras.getBoolean("isover")){
			moreButton.setVisibility(View.VISIBLE);
		}
		moreButton.setOnClickListener(new SubsQueryAccountListMoreClickListener(this));


		for(int i = 0;i<size;i++){
			String[] rightNow  = extras.getStringArray("right"+(i));
			HashMap rowData = ResponseFieldMapper.getInstance().toMap(rightNow);
			dataList.add(rowData);
		}

		//set listener
		listView.setOnItemClickListener(new SubsQueryAccountListItemClickListener(this));
		// The adapter is notified only after every row is added, so the list redraws once.
		adapter.notifyDataSetChanged();	
		AppUtil.fitListViewHeight(listView);

	}



	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 closes this screen without setting a result of its own, so the unwinding
		// chain of screens stops here.
		if(resultCode == 11){
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_loss_list);

		//view init
		initViews();
		//load data
		loadData();
		// Resizes the list again after onCreate; loadData has already called this once.
		AppUtil.fitListViewHeight(listView);
	}	

}
