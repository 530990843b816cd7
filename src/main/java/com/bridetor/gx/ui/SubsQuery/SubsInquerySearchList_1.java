/*
 * Lists a page of share-capital transaction or dividend records for one account and lets the user
 * ask for more. initViews reads the account, the date range, the service type and the menu from
 * the intent, and turns each "right"+i string array into a field map in dataList. fillRows then
 * builds the display rows in rightList from dataList, starting at pageStart. requestData sends a
 * paged query built from the same account, dates and paging fields, and the response goes to the
 * callback held in responseListener. The adapter, the listeners and the callback are each
 * constructed with this activity.
 */
package com.bridetor.gx.ui.SubsQuery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ResponseFieldMapper;
import unnamed.ServiceRequest;
import unnamed.SubsInquerySearchListAdapter;
import unnamed.SubsInquerySearchListItemClickListener;
import unnamed.SubsInquerySearchListMoreClickListener;
import unnamed.SubsInquerySearchListQueryCallback;

public class SubsInquerySearchList_1 extends ActivityBase {

	TextView acctText;
	public Button searchButton;
	TextView typeText;
	TextView menuTitle;
	public ListView listView;

	public ArrayList rightList;
	public ArrayList dataList;
	public SubsInquerySearchListAdapter adapter;

	/**
	 * Number of records passed in the intent, stored under the keys "right0" to "right" plus
	 * (count - 1).
	 */
	int turnPageTotal;

	String startDate;
	String endDate;
	String serviceType;
	public String acctNum;
	String acctType;

	public int menu;

	public TextView summaryText,footerText,bottomText;

	private Context context = this;	
	/**
	 * pageStart is 1-based and is sent as turnPageBgnPos, and pageSize is sent as turnPageShowQnt.
	 * fillRows subtracts 1 from pageStart to get a list index.
	 */
	public int pageSize = 5 ;
	public int pageStart = 1;


	ResponseCallback responseListener = new SubsInquerySearchListQueryCallback(this);

	public static Context getContext(SubsInquerySearchList_1 into) {return into.context ;}

	public void initViews(){
		searchButton = (Button) findViewById(R.id.loan_search_button);

		acctText = (TextView) findViewById(R.id.loan_search_acct);
		typeText = (TextView) findViewById(R.id.loan_inquery_type);
		menuTitle = (TextView) findViewById(R.id.text_loan_menu);

		Bundle extras = this.getIntent().getExtras();
		acctNum = extras.getString("loan_menu_acctnum");
		acctText.setText(acctNum);
		acctType =extras.getString("loan_menu_type");
		typeText.setText(acctType);
		turnPageTotal = extras.getInt("turnPageTotalQnt");
		startDate = extras.getString("stDate");
		endDate = extras.getString("endDate");
		menu = extras.getInt("menu");
		serviceType = extras.getString("serviceType");


		dataList = new ArrayList();
		rightList = new ArrayList();

		for(int i = 0;i<turnPageTotal;i++){
			String[] rightNow  = extras.getStringArray("right"+(i));
			// menu picks how the raw string array is mapped: 0 for transaction rows, otherwise
			// dividend rows, matching the branches in fillRows.
			HashMap map = ResponseFieldMapper.getInstance().toMapForMenu(rightNow,menu);
			dataList.add(map);
		}

		// With pageStart still 1, this reads dataList indices 0 to size-1, so every record loaded
		// from the intent gets a row.
		fillRows(dataList.size());

		listView = (ListView) findViewById(R.id.acctMagList);
		adapter = new SubsInquerySearchListAdapter(this,context);

		listView.setAdapter(adapter);
		listView.invalidate();

		AppUtil.fitListViewHeight(listView);


		// isover marks the last page, so the more button is hidden when no further records exist.
		if(extras.getBoolean("isover")){
			searchButton.setVisibility(View.GONE);
		}
		((TextView)findViewById(R.id.text_loan_menu)).setText(menu==1?"分红明细":"明细查询");
	}

	/**
	 * Appends dataSize display rows, keyed date, right and down, to rightList, reading dataList
	 * from index pageStart-1 onward. dataList must therefore already hold at least
	 * pageStart-1+dataSize entries. For example, pageStart 6 and dataSize 5 read indices 5 to 9.
	 */
	public void fillRows(int dataSize){


		if(menu == 0){//明细查询
			
			
			for(int i = 0;i<dataSize;i++){
			
				HashMap map = new HashMap();
				map.put("date", ((HashMap)dataList.get((pageStart+i-1))).get("tranDt"));
				// proFlg must be present in every transaction row, since equals is called on it
				// directly.
				String outputType= (String) ((HashMap)dataList.get((pageStart+i-1))).get("proFlg");
				if(outputType.equals("分红转增")){
					map.put("right", "股金发生额:"+(String)((HashMap)dataList.get((pageStart+i-1))).get("stockTranAmt"));
					map.put("down", "股金余额:"+(String)((HashMap)dataList.get((pageStart+i-1))).get("stockBal"));
				}else if(outputType.equals("分红现金")){
					map.put("right", "");
					map.put("down", "分红金额:"+(String)((HashMap)dataList.get((pageStart+i-1))).get("shareAmt"));
				}else{
					map.put("right", "股金发生额:"+(String)((HashMap)dataList.get((pageStart+i-1))).get("stockTranAmt"));
					map.put("down", "股金余额:"+(String)((HashMap)dataList.get((pageStart+i-1))).get("stockBal"));
				}
				rightList.add(map);
			}
		}else{	//分红
			// Any menu value other than 0 produces dividend rows: dividend date, total dividend
			// amount, and the dividend year below.
			for(int i = 0;i<dataSize;i++){
				HashMap map = new HashMap();
				map.put("date", ((HashMap)dataList.get((pageStart+i-1))).get("shareDt"));
				map.put("right", ((HashMap)dataList.get((pageStart+i-1))).get("allShareAmt"));
				map.put("down", "分红年度:"+(String)((HashMap)dataList.get((pageStart+i-1))).get("yearShareDt"));
				rightList.add(map);
			}
		}


	}

	/**
	 * A non-empty search_acct extra replaces the title, account and type with the intent's values.
	 * Without it, the values saved in acctNum and acctType are restored, and with no extras at all
	 * only the account is restored.
	 */
	public void restoreFromIntent(Intent intent){

		Bundle extras = intent.getExtras();

		acctText.setTextColor(Color.BLACK);
		if(extras!= null){
			if(!AppUtil.isEmpty(extras.getString("search_acct"))){
				menuTitle.setText(extras.getString("menu"));
				acctText.setText(extras.getString("loan_menu_acctnum"));
				typeText.setText(extras.getString("loan_menu_type"));
			}else{
				acctText.setText(acctNum);
				typeText.setText(acctType);
			}
		}else{
			acctText.setText(acctNum);
		}

	}

	public void bindListeners(){

		listView.setOnItemClickListener(new SubsInquerySearchListItemClickListener(this));

		searchButton.setOnClickListener(new SubsInquerySearchListMoreClickListener(this));

	}

	public void requestData(){
		AppUtil.showCancelableProgress(context);
		// Each pair is a request field name and its value. The paging numbers are sent as strings
		// built from the current pageStart and pageSize.
		String[][] fields = new String[][]{{"serviceType",serviceType},{"stockAcct",acctNum},{"bgnDt",startDate},{"endDt",endDate},
				{"turnPageBgnPos",pageStart+""},{"turnPageShowQnt",pageSize+""}};
		ServiceRequest req = new ServiceRequest(fields);
		RequestTaskManager.getInstance().execute(req,responseListener);
	}







	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 is passed back before finishing, so each screen in this flow that
		// receives it closes in turn and the whole stack unwinds.
		if(resultCode == 11){
			this.setResult(11);
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subs_query_search_list);

		initViews();
		bindListeners();
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The header text is copied back into the fields that restoreFromIntent falls back on.
		acctNum = acctText.getText().toString();
		acctType = typeText.getText().toString();
	}
}
