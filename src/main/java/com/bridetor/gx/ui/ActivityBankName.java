/*
 * Searches bank names. The initial names arrive as the "bank_list" string array and feed both the
 * auto-complete input and a result list whose adapter is built around this activity. Pressing
 * search replaces the static bankNames with BankRepository results for the typed text and attaches
 * a new list adapter. searchBankIds separately looks up the "num" values stored for a name in
 * BankDatabase.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtil;
import unnamed.BankDatabase;
import unnamed.BankNameItemClickListener;
import unnamed.BankNameListAdapter;
import unnamed.BankRepository;

/**
 * 开户行名称查询
 * 
 */
public class ActivityBankName extends ActivityBase implements View.OnClickListener {
	/** 显示搜索到的开户行列表 */
	ListView resultListView;
	/** 输入要查询开户行的AutoComplete文本框 */
	AutoCompleteTextView bankNameInput;
	/** 查询按钮 */
	Button searchButton;
	RelativeLayout headerRow;
	/** 一级标题 */
	public TextView titleView;

	/** 待匹配的开户行行名 */
	private static String[] bankNames;

	/** 标志，用于选择跳转不同行别选择画面 */
	private int openBranchFlag = 0;
	private final int typeFirst = 1;
	private final int typeSecond = 2;

	public Context context = this;

	public static String[] getBankNames() {
		return bankNames;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_bank_list_dxe);
		// Runs before initViews, which reads bankNames.length and so needs "bank_list" to have
		// been supplied.
		loadExtras();
		initViews();
		bindItemClick();
		
		searchButton.setOnClickListener(this);
		resultListView.setAdapter(new BankNameListAdapter(this, context));
		
		AppUtil.fitListViewHeight(resultListView);
	}

	public void initViews() {
		for (int i = 0; i < bankNames.length; i++) {
			System.out.println("---------------------------" + bankNames[i]);
		}

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_dropdown_item_1line, bankNames);
		resultListView = (ListView) findViewById(R.id.bankTypeListview);
		bankNameInput = (AutoCompleteTextView) findViewById(R.id.bank_list_edit);
		bankNameInput.setAdapter(adapter);
		// A threshold of 1 makes suggestions appear after one typed character.
		bankNameInput.setThreshold(1);
		searchButton = (Button) findViewById(R.id.bank_list_button);
	}

	public String[] searchBankIds(String name) {
		List<String> list = new ArrayList<String>();
		BankDatabase bankDB = BankDatabase.getInstance(context);
		bankDB.open();
		Cursor cursor =bankDB.queryNumByName(name);
		String numTmp;
		// Each row's "num" blob is decoded as UTF-8 and trimmed; a row that fails to decode is
		// skipped and the rest still load.
		while (cursor.moveToNext()) {
			try {
				byte[] numByte = cursor.getBlob(cursor.getColumnIndex("num"));
				numTmp = new String(numByte, "UTF-8").trim();
				AppUtil.log("getIdByName ="+numTmp);
				list.add(numTmp);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		
		// Returns null rather than an empty array when no row matches.
		if(list.size()==0){
			return null;
		}
 
		String[] result = new String[list.size()]; 
		for(int i=0;i<list.size();i++){
			result[i]=list.get(i);
		}
		return result;
	}

	public void bindItemClick() {
		resultListView.setOnItemClickListener(new BankNameItemClickListener(this));
	}

	public void loadExtras() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			bankNames = b.getStringArray("bank_list");
			// getInt gives 0 when "openBrch" is missing.
			openBranchFlag = b.getInt("openBrch");
			AppUtil.log("open = "+openBranchFlag);
		}
	}

	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
			return;
		}
		switch (v.getId()) {
		case R.id.bank_list_button:
			BankRepository brerpository = BankRepository.getInstance(context);
			Editable input = bankNameInput.getText();
			// The search runs before the empty-input check, so bankNames is replaced even when
			// nothing was typed.
			bankNames = brerpository.searchNames(input);
			
			if(!AppUtil.isEmpty(input.toString())){
				// A null result still shows the dialog and then falls through to attach a fresh
				// adapter.
				if (bankNames == null) {
					AppUtil.showMessageDialog(context, "提示", "无此结果，请检查输入");
				}
				
				BankNameListAdapter adapter = new BankNameListAdapter(this, context);
				adapter.notifyDataSetChanged();
				resultListView.setAdapter(adapter);
			}else{
				AppUtil.showMessageDialog(context, "提示", "请输入您要查询的银行");
			}
			break;
		default:
			break;
		}
	}
}
