/*
 * Collects a bank, province and city choice and then sends a bank-limit query. Tapping the bank,
 * province or city row opens ActivityBankDATA1 with a list from BankDataAccess. The same request
 * code goes in as the "flag_bank" extra and as the startActivityForResult code. onActivityResult
 * writes the picked name into a text view and the picked id into orgId, bankId (the province id)
 * or cityId. The confirm button checks these choices and sends a BankLimitRequest through
 * RequestTaskManager to responseListener. A province must be picked before a city, because the
 * city list is looked up by bankId.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;

import unnamed.BankDataAccess;
import unnamed.BankListCallback;
import unnamed.BankLimitRequest;
import unnamed.BankListResponseHandler;
import unnamed.BankOpenInfo;
import unnamed.AppUtil;
import unnamed.RequestTaskManager;

public class ActivityTestDemo extends ActivityBase implements
		android.view.View.OnClickListener, TabHost.OnTabChangeListener {
	private static final int TAB_HOST_FIRST = 0;
	private static final int TAB_HOST_SECOND = 1;
	/**
	 * Each code is passed both as the result request code and as "flag_bank", so the picker and
	 * onActivityResult know which list was shown; onActivityResult handles 2, 3, 4 and 6.
	 */
	private static final int REQUEST_BANK_TYPE = 1;
	private static final int REQUEST_ORG = 2;
	private static final int REQUEST_PROVINCE = 3;
	private static final int REQUEST_CITY = 4;
	private static final int REQUEST_EXTRA = 5;
	private static final int REQUEST_OUTER_ORG = 6;

	/**
	 * Sent as the query's pageStart ("1") and pageSize ("10") values.
	 */
	private static final String TRANS_TYPE = "1";
	private static final String TRANS_SUB_TYPE = "10";
	TextView openBankText;
	TextView provinceText;
	TextView cityText;
	public EditText bankKeyEdit;
	RelativeLayout openBankLayout;
	RelativeLayout provinceLayout;
	RelativeLayout cityLayout;
	RelativeLayout unusedLayout;
	RelativeLayout confirmLayout;
	Button confirmButton;
	TabHost tabHost;
	TextView hintText;
	EditText keywordEdit;
	/**
	 * orgId and orgName come from the bank picker; bankId holds the province id and is reused to
	 * load that province's cities.
	 */
	private String orgName;
	private String orgId;
	private String bankId;
	private boolean loading;

	private Context context = this;

	private int selectedTab = TAB_HOST_FIRST;

	private final int pendingCode = 9;
	private final int orgResultCode = 17;
	private final int cancelCode = 16;

	/**
	 * Starts empty, so a query sent without a picked city carries "" as cityId.
	 */
	private String cityId = "";

	/**
	 * Built with this activity; it receives the result of the query sent from the confirm branch
	 * of onClick.
	 */
	BankListCallback responseListener = new BankListResponseHandler(
			ActivityTestDemo.this);

	/**
	 * These static getters give outside code, holding an instance, the private context and the ids
	 * chosen for the query.
	 */
	public static Context getContext(ActivityTestDemo demo) {
		return demo.context;
	}

	public static String getOrgId(ActivityTestDemo demo) {
		return demo.orgId;
	}

	public static String getBankId(ActivityTestDemo demo) {
		return demo.bankId;
	}

	public static String getCityId(ActivityTestDemo demo) {
		return demo.cityId;
	}

	private void initTabs() {
		final String TAB_1 = "tab2";
		final String TAB_2 = "tab1";
		RelativeLayout tabTextLayout1 = (RelativeLayout) LayoutInflater.from(
				this).inflate(R.layout.tab_bg, null);
		TextView tabTextView1 = (TextView) tabTextLayout1
				.findViewById(R.id.tab_label);
		tabTextView1.setText("模糊查询");
		RelativeLayout tabTextLayout2 = (RelativeLayout) LayoutInflater.from(
				this).inflate(R.layout.tab_bg, null);
		TextView tabTextView2 = (TextView) tabTextLayout2
				.findViewById(R.id.tab_label);
		tabTextView2.setText("关键字查询");
		tabHost = (TabHost) findViewById(R.id.banklimit_tab);
		tabHost.setup();
		tabHost.addTab(tabHost.newTabSpec(TAB_1).setIndicator(tabTextLayout2)
				.setContent(R.id.banklimit_tab2));
		tabHost.addTab(tabHost.newTabSpec(TAB_2).setIndicator(tabTextLayout1)
				.setContent(R.id.banklimit_tab1));
		tabHost.setCurrentTab(TAB_HOST_FIRST);
	}

	private void initViews() {
		openBankText = (TextView) findViewById(R.id.bankopen);
		provinceText = (TextView) findViewById(R.id.bankpro);
		cityText = (TextView) findViewById(R.id.bankcity);
		bankKeyEdit = (EditText) findViewById(R.id.bankkey);
		hintText = (TextView) findViewById(R.id.text4);

		openBankLayout = (RelativeLayout) findViewById(R.id.banklimit_rela2);
		provinceLayout = (RelativeLayout) findViewById(R.id.banklimit_rela3);
		cityLayout = (RelativeLayout) findViewById(R.id.banklimit_rela4);
		confirmLayout = (RelativeLayout) findViewById(R.id.banklimit_rela5);

		confirmButton = (Button) findViewById(R.id.banklimit_button);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 is passed straight up with setResult(11) and closes this screen; it is checked
		// before the cancel test and before data is read.
		if (resultCode == 11) {
			setResult(11);
			finish();
			return;
		}
		// A cancelled picker returns here, before data.getExtras() is called, so the current
		// choices stay unchanged.
		if (resultCode == RESULT_CANCELED) {
			return;
		}
		Bundle b = null;
		String bankType = "";
		switch (requestCode) {
		case REQUEST_ORG:
			b = data.getExtras();
			// Result 1111 reads the "banktype"/"bankId" keys, 17 reads the "outer_gather_org"
			// keys, and 2222 returns the whole intent as 19 and closes; any other result code
			// changes nothing.
			switch (resultCode) {
			case 1111:
				bankType = b.getString("banktype");
				openBankText.setText(bankType);
				orgId = b.getString("bankId");
				System.out.println(orgId);
				break;
			case orgResultCode:
				bankType = b.getString("outer_gather_org");
				openBankText.setText(bankType);
				orgId = b.getString("outer_gather_orgid");
				System.out.println("outer_gather_orgid = " + orgId);
				break;
			case 2222:
				setResult(19, data);
				finish();
				break;
			default:
				break;
			}
			break;
		case REQUEST_PROVINCE:
			b = data.getExtras();
			String oldProvinceName = provinceText.getText().toString();
			String provinceName = b.getString("banktype");
			// The city is cleared only when a non-empty old province differs from the new one. For
			// example, going from province A to B empties the city, re-picking A keeps it, and the
			// first pick (old text empty) clears nothing.
			if (!AppUtil.isEmpty(oldProvinceName)
					&& !oldProvinceName.equals(provinceName)) {
				cityText.setText("");
				cityId = "";
			}
			provinceText.setText(provinceName);
			bankId = b.getString("bankId");
			break;
		case REQUEST_CITY:
			b = data.getExtras();
			cityText.setText(b.getString("banktype"));
			cityId = b.getString("bankId");
			break;
		// Copies just the two outer_gather keys into a fresh intent and returns them as result 19.
		case REQUEST_OUTER_ORG:
			Intent outerIntent = new Intent();
			Bundle bundle = new Bundle();
			b = data.getExtras();
			bundle.putString("outer_gather_org", b.getString("outer_gather_org"));
			bundle.putString("outer_gather_orgid",
					b.getString("outer_gather_orgid"));
			outerIntent.putExtras(bundle);
			setResult(19, outerIntent);
			finish();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Repeated taps caught by AppUtil.isDoubleClick are dropped before any picker or request
		// starts.
		if (AppUtil.isDoubleClick()) {
			return;
		}
		try {
			int id = v.getId();
			// The three list rows all open the same picker class and differ only in their extras
			// and request code.
			Intent intent = new Intent();
			intent.setClass(context, ActivityBankDATA1.class);
			ArrayList<String> banklist;
			Bundle b;
			switch (id) {
			// 开户行所在银行
			case R.id.banklimit_rela2:
				AppUtil.showCancelableProgress(context);
				b = new Bundle();
				BankDataAccess bda = BankDataAccess.getInstance(context);
				ArrayList<BankOpenInfo> openinfolist = bda
						.getBankOpenInfos("0");
				int len = openinfolist.size();
				banklist = new ArrayList<String>();
				ArrayList<String> remote = new ArrayList<String>();
				ArrayList<String> ptyid = new ArrayList<String>();
				ArrayList<String> destplace = new ArrayList<String>();
				ArrayList<String> type = new ArrayList<String>();
				ArrayList<String> pid = new ArrayList<String>();
				// Splits each BankOpenInfo into six parallel lists filled in the same order, so
				// index i of every list describes the same bank.
				for (int i = 0; i < len; i++) {
					BankOpenInfo info = openinfolist.get(i);
					banklist.add(info.getName());
					remote.add(info.getRemote());
					ptyid.add(info.getPtyid());
					destplace.add(info.getId());
					type.add(info.getType());
					pid.add(info.getPid());
				}
				// The display names always go under "provincelist", whether they are banks,
				// provinces or cities.
				b.putStringArrayList("provincelist", banklist);
				b.putStringArrayList("remotelist", remote);
				b.putStringArrayList("ptyidlist", ptyid);
				b.putStringArrayList("idlist", destplace);
				b.putStringArrayList("typelist", type);
				b.putStringArrayList("pidlist", pid);
				intent.putExtras(b);
				intent.putExtra("flag_bank", REQUEST_ORG);
				startActivityForResult(intent, REQUEST_ORG);
				// startActivityForResult returns without waiting for the picker, so the progress
				// shown above is dismissed at once.
				AppUtil.dismissProgress();
				break;
			// 开户行所在省
			case R.id.banklimit_rela3:
				AppUtil.showCancelableProgress(context);
				b = new Bundle();
				BankDataAccess bda2 = BankDataAccess.getInstance(context);
				banklist = bda2.getProvinceNames();
				b.putStringArrayList("provincelist", banklist);
				intent.putExtras(b);
				intent.putExtra("flag_bank", REQUEST_PROVINCE);
				startActivityForResult(intent, REQUEST_PROVINCE);
				AppUtil.dismissProgress();
				break;
			// 开户行所在市
			case R.id.banklimit_rela4:
				// The city list needs the province's bankId, so it opens only once province text
				// is present; otherwise a dialog asks for the province.
				if (!AppUtil.isEmpty(provinceText.getText().toString())) {
					AppUtil.showCancelableProgress(context);
					b = new Bundle();
					BankDataAccess bda3 = BankDataAccess.getInstance(context);
					banklist = bda3.getCityNames(bankId);
					b.putStringArrayList("provincelist", banklist);
					intent.putExtras(b);
					intent.putExtra("flag_bank", REQUEST_CITY);
					startActivityForResult(intent, REQUEST_CITY);
					AppUtil.dismissProgress();
				} else {
					AppUtil.showMessageDialog(context, "提示", "请选择开户行所在省");
				}
				break;
			// 确定按钮
			case R.id.banklimit_button:
				// The shared AppUtil.dismissed flag gates the query. It is set to true before
				// validation, so later taps skip this branch while it stays true.
				if (!AppUtil.dismissed) {
					AppUtil.dismissed = true;
					String bankOpenText = openBankText.getText().toString();
					String bankProvinceText = provinceText.getText().toString();
					String bankCityText = cityText.getText().toString();
					// The checks run in the order bank, province, city. Each failure shows a
					// dialog, and its break leaves the switch without sending anything.
					if (AppUtil.isEmpty(bankOpenText)) {
						AppUtil.showMessageDialog(context, "提示",
								"请选择开户行所在银行");
						break;
					} else {
						AppUtil.log("bankOpenText = " + bankOpenText);
					}
					if (AppUtil.isEmpty(bankProvinceText)) {
						AppUtil
								.showMessageDialog(context, "提示", "请选择开户行所在省");
						break;
					}
					// The city is optional only when orgId is "314" or "402"; every other org
					// needs one.
					if (!orgId.equals("314") && !orgId.equals("402")) {
						if (AppUtil.isEmpty(bankCityText)) {
							AppUtil.showMessageDialog(context, "提示",
									"请选择开户行所在城市");
							break;
						}
					}
					AppUtil.showCancelableProgress(context);
					BankLimitRequest request = new BankLimitRequest();
					request.bankId = orgId;
					// The typed keyword goes in as bankName and may be empty.
					request.bankName = bankKeyEdit.getText().toString();
					request.provinceId = bankId;
					request.cityId = cityId;
					request.pageStart = TRANS_TYPE;
					request.pageSize = TRANS_SUB_TYPE;
					RequestTaskManager.getInstance().execute(request,
							responseListener);
				}
				break;
			}
		} catch (Exception e) {
			AppUtil.log(e.getMessage() + "");
		}
	}

	// ----------------- 以下OVERRIDE方法 ----------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transfer_test_demo);
		// The views are bound before listeners are set, because the layout fields are null until
		// initViews runs.
		initViews();
		openBankLayout.setOnClickListener(this);
		provinceLayout.setOnClickListener(this);
		cityLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void onTabChanged(String tabId) {
		if (tabId.equals("tab2")) {
			tabHost.setCurrentTab(TAB_HOST_FIRST);
		} else {
			tabHost.setCurrentTab(TAB_HOST_SECOND);
		}
	}
}
