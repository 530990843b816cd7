/*
 * Lists outside payee accounts passed in as numbered intent extras, each with an account number, a
 * name and a service name, held in parallel public arrays. onCreate loads these arrays before it
 * builds the GatherOuterListAdapter; the item-click and add-button listeners receive this
 * activity. When a started screen returns result code 13, the arrays are reloaded from that result
 * and a new adapter replaces the old one. Result code 11 is passed upward and this screen closes.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.GatherOuterAddClickListener;
import unnamed.GatherOuterItemClickListener;
import unnamed.GatherOuterListAdapter;
import unnamed.StringBundle;

public class GatherOuterList extends ActivityBase {

	/**
	 * Same value as in GatherInnerList; a child screen returns it as a result code to trigger a
	 * reload.
	 */
	public static final int REQUEST_CODE_REFRESH = 13;
	ListView outerListView;
	/**
	 * Public, like the arrays below, so classes built with this activity can read them without
	 * accessors.
	 */
	public TextView numText,nameText,orgText;
	Button addButton;
	public StringBundle[] accounts = null;
	public String[] accountNumbers = null;
	public String[] payeeNames = null;
	public String[] svcrNames = null; 
	int count = 0; // 对外收款账户列表长度
	boolean flag = false; // 列表为空标志位
	private Context context = this;

	public static Context getListContext(GatherOuterList list)
	{
		return list.context;
	}
	
	public void initViews()
	{
		outerListView = (ListView) findViewById(R.id.accountOuterGatherlist);
		addButton = (Button) findViewById(R.id.gather_outer_add);
	}

	/**
	 * Reads "length" and three numbered keys per entry; for example, length 1 reads pyeAcctNb0,
	 * pyeNm0 and pyeAcctSvcrNm0. A missing length gives empty arrays, missing keys give null
	 * entries, and null extras keep the old arrays.
	 */
	public void loadFromIntent(Intent intent)
	{
		Bundle bundle = intent.getExtras();
		if (bundle != null)
		{
			count = bundle.getInt("length");
			accounts = new StringBundle[count];
			accountNumbers = new String[count];
			payeeNames = new String[count];
			svcrNames = new String[count];
			for (int i = 0; i < accounts.length; i++){
				accountNumbers[i] = bundle.getString("pyeAcctNb" + i);
				payeeNames[i] = bundle.getString("pyeNm" + i);
				svcrNames[i] = bundle.getString("pyeAcctSvcrNm" + i);
			}
		}
	}

	public void bindListeners()
	{
		/* 设置列表项响应事件 */
		outerListView.setOnItemClickListener(new GatherOuterItemClickListener(this));
	}

	/**
	 * The same reading as loadFromIntent, applied to the starting intent.
	 */
	public void loadFromExtras()
	{
		Intent intent = getIntent();
		Bundle savedInstanceState = intent.getExtras();
		if (savedInstanceState != null){
			count = savedInstanceState.getInt("length");
			accounts = new StringBundle[count];
			accountNumbers = new String[count];
			payeeNames = new String[count];
			svcrNames = new String[count];
			for (int i = 0; i < accounts.length; i++){
				accountNumbers[i] = savedInstanceState.getString("pyeAcctNb" + i);
				payeeNames[i] = savedInstanceState.getString("pyeNm" + i);
				svcrNames[i] = savedInstanceState.getString("pyeAcctSvcrNm" + i);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 11){ //切换账号成功
			// Passes 11 upward so that the screen which opened this one closes too.
			setResult(11);
			finish();
		}
		else if (resultCode == REQUEST_CODE_REFRESH){
			/* 从back刷新 */
			loadFromIntent(data);
			// Built after the reload and set on the list in place of the old adapter.
			GatherOuterListAdapter adapter = new GatherOuterListAdapter(GatherOuterList.this ,context);
			adapter.notifyDataSetChanged();
			outerListView.setAdapter(adapter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_mag_out_list);
		initViews();
		// Loads the arrays before the adapter below is created.
		loadFromExtras();
		bindListeners();
		outerListView.setAdapter(new GatherOuterListAdapter(this,context));
		addButton.setOnClickListener(new GatherOuterAddClickListener(this));
	}
}
