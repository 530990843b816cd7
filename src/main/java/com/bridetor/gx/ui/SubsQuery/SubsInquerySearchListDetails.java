/*
 * Shows one share-capital record as a two-column list of labels and values. onCreate sets the
 * layout, then initViews reads the intent extras and fills the header. After that, setupList pairs
 * each label of the chosen label set with the value at the same position and binds the pairs
 * through a SimpleAdapter. initViews must run first, because setupList reads menuIndex,
 * rightValues and acctLayout, which initViews sets.
 */
package com.bridetor.gx.ui.SubsQuery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;

/**
 *股金查询-明细详情 界面
 */
public class SubsInquerySearchListDetails extends ActivityBase {

	TextView acctText;
	ListView listView;
	SimpleAdapter adapter;
	LinearLayout acctLayout;

	ArrayList itemList;
	
	int menuIndex;
	String acctNum;
	String [] rightValues;
	
	/**
	 * Row 0 holds the labels for a transaction record and row 1 the labels for a dividend record.
	 * menuIndex picks the row, so it must be 0 or 1, and rightValues needs at least as many
	 * entries as that row has labels.
	 */
	String[][] labelSets = new String[][]{{"股金帐号","交易日期","分红金额","股金发生额","股金余额","摘要"},
			{"股金帐号","分红日期","分红年度","分红金额合计","分红比例","转增股本金额","转增股本占红利金额比重","现金分红","现金分红占红利金额比重"}};

	/**
	 * 组件初始化
	 */
	public void initViews(){

		Bundle extras = this.getIntent().getExtras();
		menuIndex = extras.getInt("menu");
		acctNum = extras.getString("loan_menu_acctnum");

		// Values are positional: entry i is shown beside label i of the selected label set.
		rightValues = extras.getStringArray("right");

		acctLayout = (LinearLayout) findViewById(R.id.loan_search_acct_layout);
		acctText = (TextView) findViewById(R.id.loan_search_acct);
		acctText.setText(acctNum);
		((TextView)findViewById(R.id.title)).setText("股金查询");
	}

	/**
	 * 设置列表
	 */
	public void setupList(){
		listView = (ListView) findViewById(R.id.acctMagList);
		itemList = new ArrayList();
		// The account header is hidden because every label set starts with the account label, so
		// the account number already appears as the first row.
		acctLayout.setVisibility(View.GONE);
	
		// Labels and values are matched by index. For example, with menu 1 the fifth label, 分红比例,
		// takes rightValues[4] and shows it with a percent sign appended; the two 比重 labels get
		// the same suffix.
		for(int i = 0;i<labelSets[menuIndex].length;i++){
			HashMap map = new HashMap();
			 map.put("LeftItemText", labelSets[menuIndex][i]+":");
			 if(labelSets[menuIndex][i].equals("分红比例")){
				 map.put("RightItemText", rightValues[i]+"%");
			 }else if(labelSets[menuIndex][i].equals("现金分红占红利金额比重")){
				 map.put("RightItemText", rightValues[i]+"%");
			 }else if(labelSets[menuIndex][i].equals("转增股本占红利金额比重")){
				 map.put("RightItemText", rightValues[i]+"%");
			 }else{
				 map.put("RightItemText", rightValues[i]);
			 }
			itemList.add(map);
		}
		adapter = new SimpleAdapter(this,itemList,R.layout.default_info_list_item,new String[]{"LeftItemText","RightItemText"},new int[]{R.id.LeftItemText,R.id.RightItemText});
		listView.setAdapter(adapter);
		listView.invalidate();
		AppUtil.fitListViewHeight(listView);
	}
private Context context = this;	

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.loan_query_search_list_detail);
	initViews();
	setupList();
}




@Override
protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
}
}
