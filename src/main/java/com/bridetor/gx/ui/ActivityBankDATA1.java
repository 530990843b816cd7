/*
 * Lets the user pick one entry from a list of bank types, banks, provinces or cities. bankFlag,
 * taken from extra "flag_bank" with a default of 1, chooses the title and how the extras are read.
 * With flag 2 the six parallel string lists in the extras are rebuilt into BankOpenInfo entries;
 * otherwise only a name list is kept. Display is driven by sending message 1 to uiHandler, and
 * other classes reach private state through the static accessors that take the activity. Region
 * codes kept on navHistory let the back key step up one level, reloading it from BankDataAccess,
 * before the screen closes.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.BankDataAccess;
import unnamed.BankItemClickListener;
import unnamed.BankListAdapter;
import unnamed.BankListHandler;
import unnamed.BankOpenInfo;

/**
 * 开户行行别/银行/省/城市选择列表
 * 
 */
public class ActivityBankDATA1 extends ActivityBase {
	/** 请求码 */
	private final int requestCodeBank = 1;
	/** 返回码 */
	private final int resultCodeBankLine = 9;
	/** 返回码 */
	private final int resultCodeBank = 17;
	/** 一级标题 */
	TextView titleView;
	/** 列表 */
	public ListView bankListView;
	/** "更多"按钮 */
	Button moreButton;
	/** 省份列表 */
	public ArrayList<String> provinceList;
	/** 名称列表 */
	ArrayList provinceNames;
	/** 远程码表 */
	ArrayList remoteCodes;
	/** 行ID列表 */
	ArrayList ptyIds;
	/** ID列表 */
	ArrayList idList;
	/** 行别类型 */
	ArrayList typeList;
	/** 父ID列表 */
	ArrayList pidList;
	/** 开户行实体列表 */
	public ArrayList<BankOpenInfo> bankList;
	ArrayList tempListM;
	ArrayList tempListN;
	/** 开户行列表适配器 */
	public BankListAdapter bankAdapter;
	/** 浏览历史 */
	private Stack navHistory;
	/** 提示显示条 */
	public TextView infoText;

	/** 标志，用于选择跳转不同行别选择画面 */
	public int bankFlag = 0;

	public Context context = this;
	/** 当前地区码，初始为0 */
	private String currentCode = "0";
	/** 处理查询后显示 */
	private Handler uiHandler = new BankListHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_bank_list);

		// Must exist before loadExtras, which appends to it when bankFlag is 2.
		bankList = new ArrayList();

		Intent i = getIntent();
		bankFlag = i.getIntExtra("flag_bank", 1);

		// Runs before initViews so the lists are in place before message 1 is sent.
		loadExtras();
		initViews();
		showTitleForType();
		bindListClick();

		navHistory = new Stack();
	}

	public static String getCurrentCode(ActivityBankDATA1 activity) {
		return activity.currentCode;
	}

	public static String setCurrentCode(ActivityBankDATA1 activity, String code) {
		activity.currentCode = code;
		return code;
	}

	public static void fillListsOf(ActivityBankDATA1 activity,
			ArrayList rawList) {
		activity.fillLists(rawList);
	}

	/**
	 * 由实体列表提取各个字段
	 * 
	 * @param bankList
	 */
	private void fillLists(ArrayList bankList) {
		// Each call replaces all six lists rather than appending, and index i in every list
		// describes the same BankOpenInfo; for example, entry 3's name and id both sit at position
		// 3 of provinceNames and idList.
		provinceNames = new ArrayList();
		remoteCodes = new ArrayList();
		ptyIds = new ArrayList();
		idList = new ArrayList();
		typeList = new ArrayList();
		pidList = new ArrayList();

		for (int i = 0, size = bankList.size(); i < size; i++) {
			BankOpenInfo info = (BankOpenInfo) bankList.get(i);
			provinceNames.add(info.getName());
			remoteCodes.add(info.getRemote());
			ptyIds.add(info.getPtyid());
			idList.add(info.getId());
			typeList.add(info.getType());
			pidList.add(info.getPid());
		}
	}

	public static Stack getNavHistory(ActivityBankDATA1 activity) {
		return activity.navHistory;
	}

	public static Handler getUiHandler(ActivityBankDATA1 activity) {
		return activity.uiHandler;
	}

	/**
	 * 根据标志显示标题
	 */
	public void showTitleForType() {
		// Any flag outside 1 to 4 leaves the title text unchanged.
		switch (bankFlag) {
		case 1:
			titleView.setText("开户行行别");
			break;
		case 2:
			titleView.setText("开户行所在银行");
			break;
		case 3:
			titleView.setText("开户行所在省");
			break;
		case 4:
			titleView.setText("开户行所在城市");
			break;
		}
	}

	public void initViews() {
		titleView = (TextView) findViewById(R.id.banktype_title);
		bankListView = (ListView) findViewById(R.id.bankListview);
		moreButton = (Button) findViewById(R.id.banktype_more);
		moreButton.setVisibility(View.GONE);
		
		// The list is not filled here; message 1 hands that work to uiHandler.
		Message msg =uiHandler.obtainMessage(1);
		uiHandler.sendMessage(msg);

	}

	public void bindListClick() {
		bankListView.setOnItemClickListener(new BankItemClickListener(this));
	}

	public void loadExtras() {
		Bundle b = getIntent().getExtras();

		// For flags other than 2 only "provincelist" is read, and bankList stays empty.
		if (bankFlag != 2) {
			provinceList = b.getStringArrayList("provincelist");
		} else {
			provinceNames = b.getStringArrayList("provincelist");
			remoteCodes = b.getStringArrayList("remotelist");
			ptyIds = b.getStringArrayList("ptyidlist");
			idList = b.getStringArrayList("idlist");
			typeList = b.getStringArrayList("typelist");
			pidList = b.getStringArrayList("pidlist");

			// provinceNames sets the loop length, so each of the other five extras must hold at
			// least as many entries, in the same order.
			for (int i = 0; i < provinceNames.size(); i++) {
				BankOpenInfo info = new BankOpenInfo();
				info.setId((String) idList.get(i));
				info.setName((String) provinceNames.get(i));
				info.setPid((String) pidList.get(i));
				info.setPtyid((String) ptyIds.get(i));
				info.setRemote((String) remoteCodes.get(i));
				info.setType((String) typeList.get(i));
				bankList.add(info);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, and only request code 1 is handled.
		if (resultCode != Activity.RESULT_CANCELED) {
			switch (requestCode) {
			case requestCodeBank:
				switch (resultCode) {

				case resultCodeBankLine:
					// A result of 9 is reported to the caller as 2222 with the child's data passed
					// on, while 17 keeps its own code.
					setResult(2222, data);
					finish();
					break;
				case resultCodeBank:
					setResult(resultCodeBank, data);
					finish();
					break;

				default:
					break;
				}

				break;

			default:
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Pressing back with, say, two codes on the stack pops the last one, loads that
			// level's entries, refreshes the lists and redraws; with an empty stack the screen
			// finishes.
			if (navHistory != null && !(navHistory.isEmpty())) {
				BankDataAccess access = BankDataAccess.getInstance(context);
				currentCode = (String) navHistory.pop();
				bankList = access.getBankOpenInfos(String.valueOf(currentCode));
				fillLists(bankList);
				
				Message msg =uiHandler.obtainMessage(1);
				uiHandler.sendMessage(msg);

			} else {
				finish();
			}
			// The back key is always consumed here, so the default back handling never runs.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
