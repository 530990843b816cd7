/*
 * Collects a search for a bank branch on two tabs. Tab 0 narrows by bank, province and city, plus
 * an optional keyword; tab 1 takes an exact 12-character branch number. Tapping the bank, province
 * or city row opens ActivityBankDATA1 with a name list from BankDataAccess and a flag of 2, 3 or
 * 4, and onActivityResult stores the chosen label and ID for that row. Submitting checks the
 * active tab's input, builds a BankLimitRequest and hands it to RequestTaskManager with
 * queryCallback. Static getters expose the context and the chosen IDs to other classes.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;

import unnamed.AppUtil;
import unnamed.BankDataAccess;
import unnamed.BankLimitCallback;
import unnamed.BankLimitRequest;
import unnamed.BankListCallback;
import unnamed.RequestTaskManager;

/**
 * 开户行查询
 * 
 */
public class ActivityBankLimit extends ActivityBase 
implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,TabHost.OnTabChangeListener {
	/** tab默认序号 */
	private static final int DEFAULT_TAB_INDEX = 0;
	/**精确查询tab序号*/
	private static final int TAB_INDEX_ACCURATE = 1;
	/** 开户行编号输入文本框 */
	public EditText bankNumInput;
	/** 关键字输入文本框 */
	public EditText bankKeyInput;
	/** 开户行所在银行 */
	TextView openBankView;
	/** 所在省 */
	TextView provinceView;
	/** 所在城市 */
	TextView cityView;
	/** 开户行所在银行选择项行 */
	RelativeLayout openBankRow;
	/** 所在省选择项行 */
	RelativeLayout provinceRow;
	/** 所在城市选择项行 */
	RelativeLayout cityRow;
	RelativeLayout spareRow1;
	RelativeLayout spareRow2;
	/** tab分页标签 */
	TabHost bankTabHost;
	/** 提交按钮 */
	Button submitButton;
	private String spareValue;
	/** 选择行别后，存储行别ID */
	private String openBankId;
	/** 选择省份后，存储省份ID */
	private String provinceId;
	/** 选择城市后，存储城市ID */
	private String cityId;
	/** 勾选状态 */
	private boolean isIntime;
	/** 上下文 */
	private Context context = this;

	private static final int REQ_DEFAULT = 1;
	/** 选择开户行所在银行 */
	private static final int REQ_OPEN_BANK = 2;
	/** 选择省份 */
	private static final int REQ_PROVINCE = 3;
	/** 选择城市 */
	private static final int REQ_CITY = 4;
	private static final int REQ_RESERVED = 5;
	/** 查询跨行收款人信息返回 */
	private static final int REQ_OUTER_ORG = 6;
	/** 查询第一页 */
	private static final String PAGE_NO_FIRST = "1";
	/** 每页长度 */
	private static final String PAGE_SIZE = "10";
	private int spareCounter = 0;

	/** 查询回调 */
	BankListCallback queryCallback = new BankLimitCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_bank_address);
		// Tabs are built before initViews, and the listeners are attached only after both have
		// looked up their views.
		initTabs();
		initViews();
		
		openBankRow.setOnClickListener(this);
		provinceRow.setOnClickListener(this);
		cityRow.setOnClickListener(this);
		bankTabHost.setOnTabChangedListener(this);
		submitButton.setOnClickListener(this);
	}

	/**
	 * 提供context
	 * @return
	 */
	public static Context getContext(ActivityBankLimit activity) {
		return activity.context;
	}

	/**
	 * 初始化tab
	 */
	private void initTabs() {
		// Each tab uses its own inflated copy of tab_bg; only the label text differs.
		RelativeLayout tab1 = (RelativeLayout) LayoutInflater.from(this)
		.inflate(R.layout.tab_bg, null);
		TextView view = (TextView) tab1.findViewById(R.id.tab_label);
		view.setText("模糊查询");

		RelativeLayout tab2 = (RelativeLayout) LayoutInflater.from(this)
		.inflate(R.layout.tab_bg, null);
		TextView view3 = (TextView) tab2.findViewById(R.id.tab_label);
		view3.setText("精确查询");
		bankTabHost = (TabHost) findViewById(R.id.banklimit_tab);
		// setup() must be called before tabs can be added to a TabHost obtained with findViewById.
		bankTabHost.setup();
		bankTabHost.addTab(bankTabHost.newTabSpec("tab1").setIndicator(tab1)
				.setContent(R.id.banklimit_tab1));
		bankTabHost.addTab(bankTabHost.newTabSpec("tab2").setIndicator(tab2)
				.setContent(R.id.banklimit_tab2));
		bankTabHost.setCurrentTab(DEFAULT_TAB_INDEX);
		
	}

	public static String getOpenBankId(ActivityBankLimit activity) {
		return activity.openBankId;
	}

	private void initViews() {
		bankNumInput = (EditText) findViewById(R.id.banknum);
		openBankView = (TextView) findViewById(R.id.bankopen);
		provinceView = (TextView) findViewById(R.id.bankpro);
		cityView = (TextView) findViewById(R.id.bankcity);
		bankKeyInput = (EditText) findViewById(R.id.bankkey);
		openBankRow = (RelativeLayout) findViewById(R.id.banklimit_rela2);
		provinceRow = (RelativeLayout) findViewById(R.id.banklimit_rela3);
		cityRow = (RelativeLayout) findViewById(R.id.banklimit_rela4);
		
		spareRow2 = (RelativeLayout) findViewById(R.id.banklimit_rela5);
		submitButton = (Button) findViewById(R.id.banklimit_button);
	}

	public static String getProvinceId(ActivityBankLimit activity) {
		return activity.provinceId;
	}

	public static String getCityId(ActivityBankLimit activity) {
		return activity.cityId;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled child leaves every field as it was.
		if (resultCode == Activity.RESULT_CANCELED) {
		} else {
			switch (requestCode) {
			// The outer organization name and ID are copied into a fresh bundle and returned with
			// RESULT_OK, and this screen closes.
			case REQ_OUTER_ORG:
				Intent i = new Intent();
				Bundle bundle = new Bundle();
				Bundle b = data.getExtras();
				bundle.putString("outer_gather_org", b.getString("outer_gather_org"));
				bundle.putString("outer_gather_orgid", b.getString("outer_gather_orgid"));
				i.putExtras(bundle);
				setResult(Activity.RESULT_OK, i);
				finish();
				break;
			case REQ_OPEN_BANK:
				bundle = data.getExtras();
				openBankView.setText(bundle.getString("banktype"));
				openBankId = bundle.getString("bankId");
				break;
			case REQ_PROVINCE:
				bundle = data.getExtras();
				// The city is cleared only when a province was already shown and the new one
				// differs: choosing "A" again after "A" keeps the city, while switching from "A"
				// to "B" empties it.
				if(!AppUtil.isEmpty(provinceView.getText().toString()) && !provinceView.getText().toString().equals(bundle.getString("banktype"))){
					cityView.setText("");
				}
				provinceView.setText(bundle.getString("banktype"));
				provinceId = bundle.getString("bankId");
				break;
			case REQ_CITY:
				bundle = data.getExtras();
				cityView.setText(bundle.getString("banktype"));
				cityId = bundle.getString("bankId");
				break;
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean isChecked){
		// isIntime simply mirrors the checked state of the compound button this listens to.
		if(isChecked){
			isIntime = true;
			AppUtil.log("isIntime = "+isIntime);
		}else{
			isIntime = false;
			AppUtil.log("isIntime = "+isIntime);
		}
	}
	
	@Override
	public void onClick(View v) {
		
		// A double click is dropped before any screen opens or any request is sent.
		if(AppUtil.isDoubleClick()){
			return;
		}
		
		int viewId = v.getId();
		Intent intent = new Intent();
		// All three selection rows open ActivityBankDATA1; the submit button does not use this
		// intent.
		intent.setClass(context, ActivityBankDATA1.class);
		
		switch (viewId) {
		case R.id.banklimit_rela2:
			Bundle bundle = new Bundle();
			// The list goes under "provincelist" whatever it holds, since ActivityBankDATA1 reads
			// that key for every flag.
			ArrayList openBankList = BankDataAccess.getInstance(context).getBankTypes();
			bundle.putStringArrayList("provincelist", openBankList);
			intent.putExtras(bundle);
			intent.putExtra("flag_bank", 2);

			startActivityForResult(intent, REQ_OPEN_BANK);
			break;
		case R.id.banklimit_rela3:
			bundle = new Bundle();
			ArrayList proviceList = BankDataAccess.getInstance(context).getProvinceNames();
			bundle.putStringArrayList("provincelist", proviceList);
			intent.putExtras(bundle);
			intent.putExtra("flag_bank", 3);

			startActivityForResult(intent, REQ_PROVINCE);
			break;
		case R.id.banklimit_rela4:
			// Cities depend on provinceId, so a province must be chosen first; otherwise a prompt
			// is shown and nothing opens.
			if(AppUtil.isEmpty(provinceView.getText().toString())){
				AppUtil.showMessageDialog(context, "提示", "请选择开户行所在省");
				return;
			}
			bundle = new Bundle();
			ArrayList cityList = BankDataAccess.getInstance(context).getCityNames(provinceId);
			bundle.putStringArrayList("provincelist", cityList);
			intent.putExtras(bundle);
			intent.putExtra("flag_bank", 4);

			startActivityForResult(intent, REQ_CITY);
			break;
		case R.id.banklimit_button:
			// The submit path runs only while AppUtil.dismissed is false and sets it to true at
			// once, so a further tap does nothing while the flag stays true.
			if (!AppUtil.dismissed) {
				AppUtil.dismissed = true;
				
				String openBankName = openBankView.getText().toString();// 开户行所在银行
				String province = provinceView.getText().toString();
				String city = cityView.getText().toString();
				
				// On the fuzzy tab the bank, province and city must all be chosen, and they are
				// checked in that order so only the first missing one is reported; the keyword may
				// be empty.
				if(bankTabHost.getCurrentTab() == DEFAULT_TAB_INDEX){
					AppUtil.log("tabeHost = "+bankTabHost.getCurrentTab());
					if (AppUtil.isEmpty(openBankName)) {
						AppUtil.showMessageDialog(context, "提示", "请选择开户行所在银行");
					} else if (AppUtil.isEmpty(province)) {
						AppUtil.showMessageDialog(context, "提示", "请选择开户行所在省");
					} else if (AppUtil.isEmpty(city)) {
						AppUtil.showMessageDialog(context, "提示", "请选择开户行所在城市");
					}
					else {
						AppUtil.showCancelableProgress(context);
						BankLimitRequest req = new BankLimitRequest();
						req.bankId = openBankId;
						req.bankName = bankKeyInput.getText().toString();
						req.provinceId = provinceId;
						req.cityId = cityId;
						// Always asks for the first page of PAGE_SIZE, 10, entries;
						// ActivityBankData2 requests later pages with the same filters.
						req.pageStart = PAGE_NO_FIRST;
						req.pageSize = PAGE_SIZE;
						RequestTaskManager.getInstance().execute(req, queryCallback);
					}
				}else{
					AppUtil.log("tabeHost = "+bankTabHost.getCurrentTab());
					String bankNum = bankNumInput.getText().toString();// 精确查询输入的行号
					if(AppUtil.isEmpty(bankNum)){
						AppUtil.showMessageDialog(context, "提示", "开户行行号不能为空");
					}else if(bankNum.length()!=12){
						AppUtil.showMessageDialog(context, "提示", "开户行行号长度为12位");
					}else{
						AppUtil.showCancelableProgress(context);
						BankLimitRequest req = new BankLimitRequest();
						// The exact number travels in bankId, and every other field, paging
						// included, is sent as an empty string.
						req.bankId = bankNum;
						req.bankName = "";
						req.provinceId = "";
						req.cityId = "";
						req.pageStart = "";
						req.pageSize = "";
						RequestTaskManager.getInstance().execute(req, queryCallback);
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onTabChanged(String tabId) {
		// Maps "tab1" to index 0 and any other tag to index 1.
		if(tabId.equals("tab1")){
			bankTabHost.setCurrentTab(DEFAULT_TAB_INDEX);
		}else{
			bankTabHost.setCurrentTab(TAB_INDEX_ACCURATE);
		}
	}
	
}
