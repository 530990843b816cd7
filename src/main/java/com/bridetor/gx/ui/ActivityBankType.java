/*
 * Shows the bank categories in a list and lets the user search bank names by text, opening
 * ActivityBankName with the matches. onCreate calls initViews first because loadBankTypes and
 * setListeners both use bankTypeList, which initViews looks up. When the launched screen returns
 * result code 11 or 19, this screen passes that code back to its own caller and closes. Code 19
 * also carries back the outer_gather_org and outer_gather_orgid extras.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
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

import unnamed.AppUtil;
import unnamed.BankRepository;
import unnamed.BankTypeItemClickListener;
import unnamed.BankTypeListAdapter;
import unnamed.BanksDbHelper;

public class ActivityBankType extends ActivityBase implements View.OnClickListener {
	ListView bankTypeList;
	private BanksDbHelper bankTypeHolder = null;
	private String[] bankTypes = null;
	public TextView titleText;
	/**
	 * Private and never assigned in this class, so the openBrch extra sent on search is always 0.
	 */
	private static int openBranch = 0;

	public Context context = this;
	private String selectedBankType = null;
	AutoCompleteTextView bankSearchEdit;
	Button bankSearchButton;
	RelativeLayout rootLayout;
	ArrayAdapter bankNameAdapter;


	/**
	 * Static accessor that gives outside code the category array; it stays null until
	 * loadBankTypes has run.
	 */
	public static String[] getBankTypes(ActivityBankType context) {
		return context.bankTypes;
	}

	public static int getOpenBranch() {
		return openBranch;
	}

	public void loadBankTypes() {

		bankTypes = BankRepository.getInstance(context).getAllTypes();
		// A null or empty result shows an alert and leaves the list without an adapter, so no rows
		// appear.
		if (bankTypes != null && bankTypes.length != 0) {
			bankTypeList.setAdapter(new BankTypeListAdapter(this, context));
			// Runs after the adapter is set because the height is computed from the rows the
			// adapter supplies.
			AppUtil.fitListViewHeight(bankTypeList);
		} else {
			AppUtil.showAlertWithConfirm(context, "无银行分类");
		}

	}

	public void initViews() {

		String[] banks = BankRepository.getInstance(context).getAllNames();
		// If getAllNames returns null, bankNameAdapter stays null and the search box offers no
		// suggestions.
		if(banks!=null){
			bankNameAdapter = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,banks);
		}
		bankTypeList = (ListView) findViewById(R.id.bankTypeListview);
		bankSearchEdit = (AutoCompleteTextView) findViewById(R.id.bank_list_edit);
		// A threshold of 1 makes suggestions appear after the first typed character.
		bankSearchEdit.setThreshold(1);
		bankSearchEdit.setAdapter(bankNameAdapter);
		bankSearchButton = (Button)findViewById(R.id.bank_list_button);
	}

	public void setListeners() {
		bankTypeList.setOnItemClickListener(new BankTypeItemClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_bank_list_dxe);
		initViews();

		loadBankTypes();
		setListeners();
		bankSearchButton.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes are not checked, so any child screen returning 11 closes this screen with
		// the same code.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
		//添加接收信息成功的返回
		else if (resultCode == 19) {
			// For code 19 the returned intent must be non-null and carry extras, because getExtras
			// and getString are called on it directly.
			Bundle bundle = data.getExtras();
			String outer_gather_org = bundle.getString("outer_gather_org");
			String outer_gather_orgid = bundle.getString("outer_gather_orgid");
			
			Bundle bun = new Bundle();
			bun.putString("outer_gather_org",outer_gather_org);
			bun.putString("outer_gather_orgid",outer_gather_orgid);
			data.putExtras(bun);
			
			AppUtil.log("type str = " + outer_gather_org);
			setResult(19, data);

			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
		switch (v.getId()) {
		case R.id.bank_list_button:
			BankRepository repo = BankRepository.getInstance(context);
			Editable name = bankSearchEdit.getText();
			AppUtil.log("autoText.getText() = " + bankSearchEdit.getText());
			// The search runs before the empty-input check, so even blank text is queried; the
			// result is only used in the final branch.
			String[] names = repo.searchNames(name);
			if(AppUtil.isEmpty(name.toString())){
				AppUtil.showMessageDialog(context, "提示", "请输入您要查询的银行");
			}else if(names==null){
				AppUtil.showMessageDialog(context,"提示","无此分类，请检查输入");
			}else {
				Intent intent = new Intent(context,ActivityBankName.class);
				Bundle bundle = new Bundle();
				bundle.putStringArray("bank_list", names);
				bundle.putInt("openBrch", openBranch);
				intent.putExtras(bundle);
				// Request code 10; the reply comes back through onActivityResult above.
				startActivityForResult(intent, 10);
			}
			break;

		default:
			break;
		}
		}
	}
}
