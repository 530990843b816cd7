/*
 * Shows one loan record as label/value rows. The record's string array comes from the right extra,
 * and the label row comes from the menu extra. Each label is paired with the value at the same
 * position, and some values get a unit appended before a SimpleAdapter shows them.
 */
package com.bridetor.gx.ui.LoanInquiry;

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

public class LoanInquerySearchListDetails extends ActivityBase{
	private Context context=this;
	
	ListView listView;
	SimpleAdapter adapter;
	LinearLayout acctLayout;
	TextView acctView;
	ArrayList rows;
	String[] values;
	String acctNum;
	int menuIndex;

	/**
	 * Four label rows, chosen by menuIndex 0 to 3. The values array must have at least as many
	 * entries as the chosen row, or indexing throws.
	 */
	String[][] labels=new String[][]{
			{"还款账号","合同号","贷款金额","贷款余额","年利率","放款日期","到期日期",
				"期数","贷款状态","贷款类型","贷款网点名称"},
			{"还款账号","还款日期","归还金额","归还本金","归还利息","违约金","罚息",
				"复利","还款类型"},
			{"期数","还款日期","本期归还金额","本期应还本金","本期应还利息","剩余本金",
				"结清标志"},
			{"计划还款日期","期  次","应还金额","应还本金","应还利息","应还罚息","复利","违约金"}
			};
	
	public void bindViews(){
		Bundle extras=getIntent().getExtras();
		menuIndex=extras.getInt("menu");
		acctNum=extras.getString("loan_menu_acctnum");
		values=extras.getStringArray("right");
		
		acctLayout=(LinearLayout) findViewById(R.id.loan_search_acct_layout);
		acctView=(TextView)findViewById(R.id.loan_search_acct);
		acctView.setText(acctNum);
	}
	
	public void buildList(){
		listView=(ListView)this.findViewById(R.id.acctMagList);
		rows=new ArrayList();
		
		// Menu 0 hides the separate account row.
		if(menuIndex==0){
			acctLayout.setVisibility(View.GONE);
		}
		
			for(int i=0;i<labels[menuIndex].length;i++){
				HashMap map=new HashMap();
				// The 期数 label gets 月 appended to its value, and 年利率 gets %. For example, a value
				// of 12 under 期数 shows as 12月.
				if(labels[menuIndex][i].equals("期数")){
					map.put("RightItemText",this.values[i]+"月");		
				}else if(labels[menuIndex][i].equals("年利率")){
					map.put("RightItemText",this.values[i]+"%");
				}else{
					map.put("RightItemText",this.values[i]);		
				}
				// A colon is appended to each label for display.
				map.put("LeftItemText",labels[menuIndex][i]+":");
				rows.add(map);
			}

		adapter=new SimpleAdapter(this, rows, R.layout.default_info_list_item, new String[] { "LeftItemText",
				"RightItemText" }, new int[] { R.id.LeftItemText,R.id.RightItemText });
		listView.setAdapter(adapter);
		listView.invalidate();	
		// Runs after the adapter is set, so the height is measured from the filled rows.
		AppUtil.fitListViewHeight(listView);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_query_search_list_detail);
		
		bindViews();
		buildList();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
