/*
 * Shows the selected account's details and offers two follow-on queries. initViews reads the
 * acctSelect string array from the intent and gives each of the two menu layouts its own listener,
 * built with this activity. setupList then pairs each of the five labels with the acctSelect value
 * at the same index and shows the pairs through a SimpleAdapter.
 */
package com.bridetor.gx.ui.SubsQuery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.SubsQuerySearchToNextTypeOneListener;
import unnamed.SubsQuerySearchToNextTypeZeroListener;

/**
 *股金查询入口-账号/账户类别/持股数 界面
 */
public class SubsQuerySearch extends ActivityBase {

	public String[] acctSelect;
	ListView listView;
	SimpleAdapter adapter;

	ArrayList itemList;
	private RelativeLayout menu0Layout,menu1Layout;


	/**
	 * acctSelect must hold at least five values, in the same order as these labels: account,
	 * settlement account, share count, join date and opening branch.
	 */
	String[] labels = new String[]{"股金帐号","结算账户","持股数","入股日期","开户机构"};


	private Context context = this;	
	public static Context getContext(SubsQuerySearch into) {return into.context ;}


	/**
	 * 组件初始化
	 */
	public void initViews(){

		Bundle extras = this.getIntent().getExtras();
		// Read before setupList runs, which indexes it once per label.
		acctSelect = extras.getStringArray("acctSelect");


		menu0Layout = (RelativeLayout) findViewById(R.id.subsearch_menu0);
		menu0Layout.setOnClickListener(new SubsQuerySearchToNextTypeZeroListener(this));
		menu1Layout = (RelativeLayout) findViewById(R.id.subsearch_menu1);
		menu1Layout.setOnClickListener(new SubsQuerySearchToNextTypeOneListener(this));
	}

	/**
	 * 设置列表
	 */
	public void setupList(){
		listView = (ListView) findViewById(R.id.acctMagList);
		itemList = new ArrayList();

		for(int i = 0;i<labels.length;i++){
			HashMap map = new HashMap();
			map.put("LeftItemText", labels[i]+":");
			map.put("RightItemText", acctSelect[i]);
			itemList.add(map);
		}
		adapter = new SimpleAdapter(this,itemList,R.layout.default_info_list_item,new String[]{"LeftItemText","RightItemText"},new int[]{R.id.LeftItemText,R.id.RightItemText});
		listView.setAdapter(adapter);
		listView.invalidate();
		AppUtil.fitListViewHeight(listView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 is passed up before finishing, so the caller closes as well.
		if(resultCode == 11){
			this.setResult(11);
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subs_query_search_list_detail);
		initViews();
		setupList();
	}




	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
