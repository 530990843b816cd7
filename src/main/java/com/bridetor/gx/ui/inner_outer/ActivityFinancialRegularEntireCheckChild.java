/*
 * Lists the sub-accounts that were passed in from the previous page. loadExtras reads a count
 * under "length" and, for each index i, keys such as "acctKind"+i and "bal"+i into parallel
 * arrays, one array per attribute, each of that length. setupAdapter then gives this activity to
 * AccountChildAdapter, which can reach the arrays through the static getters, and sizes the list
 * to its content. Row clicks go to AccountChildItemClickListener, which is attached only when
 * extras exist. A result code of 11 from a later page is passed up and closes this page.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AccountChildAdapter;
import unnamed.AccountChildItemClickListener;
import unnamed.ChildAccount;
import unnamed.AppUtil;

/**
 * desc: 定期账户列表查找页
 */
public class ActivityFinancialRegularEntireCheckChild extends ActivityBase{
	private Context context=this;
	ListView listView;
	private ChildAccount[] accounts = null;
	public static ChildAccount[] getAccounts(ActivityFinancialRegularEntireCheckChild activity) {
		return activity.accounts;
	}
	private String[] kinds = null;
	public static String[] getBalances(ActivityFinancialRegularEntireCheckChild activity){
		return activity.balances;
	}
	private String[] openDates = null;//开户日期
	public static String[] getOpenDates(ActivityFinancialRegularEntireCheckChild activity){
		return activity.openDates;
	}
	public static String[] getKinds(ActivityFinancialRegularEntireCheckChild activity){
		return activity.kinds;
	}
	private String[] accountNumbers = null;//子账号
	public static String[] getAccountNumbers(ActivityFinancialRegularEntireCheckChild activity){
		return activity.accountNumbers;
	}
	private String[] balances = null;//余额
	private String[] statuses = null;//状态
	public static String[] getStatuses(ActivityFinancialRegularEntireCheckChild activity){
		return activity.statuses;
	}
	private String[] subAccounts = null;//账户序号
	public static String[] getSubAccounts(ActivityFinancialRegularEntireCheckChild activity){
		return activity.subAccounts;
	}
	private String[] availableBalances = null;//可用余额
	public static String[] getAvailableBalances(ActivityFinancialRegularEntireCheckChild activity){
		return activity.availableBalances;
	}
	private String[] rates = null;//利率
	public static String[] getRates(ActivityFinancialRegularEntireCheckChild activity){
		return activity.rates;
	}
	public TextView accountCountText;//母账号
	public static String[] getDueDates(
			ActivityFinancialRegularEntireCheckChild activity) {
		return activity.dueDates;
	}
	private String[] dueDates = null;//到期日期
	public static Context getContext(ActivityFinancialRegularEntireCheckChild activity){
		return activity.context;
	}
	/**
	 * Number of sub-accounts read from "length"; it stays 0 when there are no extras, and then
	 * every array stays null.
	 */
	public int count = 0;//有几个子账户
	/**
	 * Read with getInt, so a missing "notice" key yields 0.
	 */
	public int notice;//上个界面传来的提示类型
	public  TextView balanceText;//账户类型
	public  TextView numberText;//子账号
	public  TextView typeText;//账户类型
	public  TextView dateText;//到期日期
	public  TextView statusText;//状态
	public  TextView subText;//账户序号
	public  TextView amountText;//余额
	public  TextView rateText;//利率
	public  TextView openDateText;
	Button button;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_child_msg_list);
		bindViews();
		loadExtras();
		// Comes after loadExtras so the adapter is built once the arrays are filled.
		setupAdapter();
	}



	public void setupAdapter() {
		listView.setAdapter(new AccountChildAdapter(this,context));
		// Resizes the list view to fit its rows, which the adapter must already be set for.
		AppUtil.fitListViewHeight(listView);
	}
	
	public void bindViews() {
		listView=(ListView)findViewById(R.id.acctChildListview);
		accountCountText=(TextView)findViewById(R.id.child_msg_num);
		accountCountText.setTextColor(Color.BLACK);
	}
	
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			//得到从上个界面传来账户子账号
			count = bundle.getInt("length");
			// A count of 0 skips allocation, so the getters return null rather than empty arrays.
			if(count!=0){
				accounts = new ChildAccount[count];
				kinds = new String[count];
				openDates = new String[count];
				dueDates=new String[count];
				accountNumbers = new String[count];
				balances = new String[count];
				statuses = new String[count];
				subAccounts = new String[count];
				availableBalances = new String[count];
				rates = new String[count];
				// Index i selects the key suffix, for example i = 2 reads "bal2" and "acctSub2". A
				// missing key leaves null in that slot.
				for(int i=0;i<count;i++){
					// Sets the same "balAcct" text on every pass, so it is shown only when count
					// is above 0.
					accountCountText.setText(bundle.getString("balAcct"));
					kinds[i]=bundle.getString("acctKind"+i);
					openDates[i]=bundle.getString("openDt"+i);
					dueDates[i]=bundle.getString("dueDt"+i);
					accountNumbers[i]=bundle.getString("sonAccountNumber"+i);
					balances[i]=bundle.getString("bal"+i);
					statuses[i]=bundle.getString("acctStt"+i);
					subAccounts[i]=bundle.getString("acctSub"+i);
					availableBalances[i]=bundle.getString("avlBal"+i);
					rates[i]=bundle.getString("acctRate"+i);
				}
			}
			notice = bundle.getInt("notice");
			// Set after the arrays are filled, inside the extras check; with no extras the rows
			// have no click handler.
			listView.setOnItemClickListener(new AccountChildItemClickListener(this));
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 is forwarded to the caller and this page finishes.
		if(resultCode==11){
			setResult(11);
			finish();
		}
	}

}
