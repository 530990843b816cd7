/*
 * Lists accounts that were passed in through the launching Intent. loadExtras reads "length" and,
 * for each index i, the keys "acct"+i, "acctTyp"+i and "openBrchNm"+i into three parallel arrays.
 * AccountListAdapter receives this activity to build the rows, and the static getters expose the
 * arrays. Row clicks go to AccountListItemClickListener, which is bound after the adapter.
 * parseIntent performs the same reading for any Intent it is given.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AccountListAdapter;
import unnamed.AccountListItemClickListener;
import unnamed.StringBundle;

/**
 * desc: 账户列表页
 */
public class ActivityInnerouterAccountList extends ActivityBase{
	ListView listView;
	/**
	 * Request code constant of 100, available to other classes.
	 */
	public static final int REQUEST_CODE=100;
	private Context context=this;
	private StringBundle[] accounts = null;
	public static StringBundle[] getAccounts(ActivityInnerouterAccountList activity) {
		return activity.accounts;
	}
	public TextView titleText;//标题
	public TextView subText;//总户
	public TextView noteText;//提示1
	
	private String[] accountNumbers = null;
	public static String[] getAccountNumbers(ActivityInnerouterAccountList activity){
		return activity.accountNumbers;
	}
	private String[] accountTypes = null;//账户类型
	public static String[] getAccountTypes(ActivityInnerouterAccountList activity){
		return activity.accountTypes;
	}
	private String[] openBranches = null;//开户机构
	public static String[] getOpenBranches(ActivityInnerouterAccountList activity){
		return activity.openBranches;
	}
	int count = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_account_list);
		bindViews();
		loadExtras();
		// Follows loadExtras so the adapter sees the filled arrays, then listeners are bound and
		// the empty onReady hook runs.
		setupAdapter();
		bindListeners();
		onReady();
	}
	
	/**
	 * Refers to the same object as context; it is the one passed to the adapter.
	 */
	private Context activityContext=this;
	public void setupAdapter() {
		listView.setAdapter(new AccountListAdapter(this,activityContext));
	}
	
	/**  从传入的Intent中读取账户数据	 **/
	public void parseIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			// A missing "length" reads as 0 and gives zero-length arrays, not null. A negative
			// value would throw NegativeArraySizeException.
			count = bundle.getInt("length");//账户个数
			accounts = new StringBundle[count];
			accountNumbers = new String[count];
			accountTypes = new String[count];
			openBranches = new String[count];
			for(int i=0;i<count;i++){
				accountNumbers[i]=bundle.getString("acct"+i);
				accountTypes[i]=bundle.getString("acctTyp"+i);
				openBranches[i]=bundle.getString("openBrchNm"+i);
			}
		}
	}
	public void bindViews() {
		listView=(ListView)findViewById(R.id.acctMagList);
	}
	
	/**  点击回调函数	 **/
	public void bindListeners() {
		listView.setOnItemClickListener(new AccountListItemClickListener(this));
	}
	
	/**  onCreate事件中初始化数据	 **/
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Same reading as parseIntent, applied to the launching Intent. For example, a length
			// of 2 fills slots 0 and 1 from "acct0" and "acct1", and a missing key leaves null in
			// its slot.
			count = bundle.getInt("length");//账户个数
			accounts = new StringBundle[count];
			accountNumbers = new String[count];
			accountTypes = new String[count];
			openBranches = new String[count];
			for(int i=0;i<count;i++){
				accountNumbers[i]=bundle.getString("acct"+i);
				accountTypes[i]=bundle.getString("acctTyp"+i);
				openBranches[i]=bundle.getString("openBrchNm"+i);
			}
		}
	}
	
	public void onReady() {
		
	}
}
