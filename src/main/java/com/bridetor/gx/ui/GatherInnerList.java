/*
 * Lists payee accounts passed in as numbered intent extras, with an add button and item clicks
 * handled by listener classes built with this activity. onCreate reads the extras into parallel
 * arrays before it builds the GatherInnerListAdapter. When a started screen returns result code
 * 13, the arrays are reloaded from that result and a new adapter replaces the old one. Result code
 * 11 is passed upward and this screen closes. Static accessors let outside classes read the
 * private arrays and context and set the title views.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.GatherInnerAddClickListener;
import unnamed.GatherInnerItemClickListener;
import unnamed.GatherInnerListAdapter;
import unnamed.StringBundle;

public class GatherInnerList extends ActivityBase {

	/**
	 * A result code, not a request code: a child screen returns it to trigger the reload in
	 * onActivityResult.
	 */
	public static final int REQUEST_CODE_REFRESH = 13;
	ListView innerListView;
	Button addButton;
	private TextView titleText, subtitleText;
	/**
	 * Its length equals count and bounds the read loops below.
	 */
	private StringBundle[] accounts = null;
	private String[] accountNumbers = null, payeeNames = null;
	int count = 0; // 收款账户列表长度
	boolean flag = false; // 列表为空标志位
	private Context context = this;

	public static Context getListContext(GatherInnerList list)
	{
		return list.context;
	}

	/**
	 * Assigns and returns the view, so a caller can set it and use it in one expression.
	 */
	public static TextView setTitleText(GatherInnerList list, TextView text)
	{
		return list.titleText = text;
	}

	public static TextView setSubtitleText(GatherInnerList list, TextView text)
	{
		return list.subtitleText = text;
	}

	public static StringBundle[] getAccounts(GatherInnerList list)
	{
		return list.accounts;
	}

	public static String[] getAccountNumbers(GatherInnerList list)
	{
		return list.accountNumbers;
	}

	public static TextView getTitleText(GatherInnerList list)
	{
		return list.titleText;
	}

	public static String[] getPayeeNames(GatherInnerList list)
	{
		return list.payeeNames;
	}

	public static TextView getSubtitleText(GatherInnerList list)
	{
		return list.subtitleText;
	}

	public void initViews()
	{
		innerListView = (ListView) findViewById(R.id.gatherInnerList);
		addButton = (Button) findViewById(R.id.gather_inner_add);
	}

	/**
	 * Reads "length", then keys numbered from 0. For example, length 2 reads pyeAcctNb0, pyeNm0,
	 * pyeAcctNb1 and pyeNm1. A missing length gives 0 and empty arrays, a missing key leaves null
	 * at that index, and null extras leave the previous arrays in place.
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
			for (int i = 0; i < accounts.length; i++){
				accountNumbers[i] = bundle.getString("pyeAcctNb" + i);
				payeeNames[i] = bundle.getString("pyeNm" + i);
			}
		}
	}

	public void bindListeners()
	{
		/* 设置列表项响应事件 */
		innerListView.setOnItemClickListener(new GatherInnerItemClickListener(this));
	}

	/**
	 * The same reading as loadFromIntent, applied to the intent that started this activity.
	 */
	public void loadFromExtras()
	{
		Intent intent = getIntent();
		Bundle savedInstanceState = intent.getExtras();
		if (savedInstanceState != null)
		{
			count = savedInstanceState.getInt("length");
			accounts = new StringBundle[count];
			accountNumbers = new String[count];
			payeeNames = new String[count];
			for (int i = 0; i < accounts.length; i++){
				accountNumbers[i] = savedInstanceState.getString("pyeAcctNb" + i);
				payeeNames[i] = savedInstanceState.getString("pyeNm" + i);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (11 == resultCode){ // 切换账号成功
			// Passing 11 on lets the screen that opened this one close as well, so one success
			// closes the whole chain.
			setResult(11);
			finish();
		}
		else if (resultCode == REQUEST_CODE_REFRESH){
			/* 从back刷新 */
			loadFromIntent(data);
			// Built after the arrays are replaced, then set on the list in place of the old
			// adapter.
			GatherInnerListAdapter adapter = new GatherInnerListAdapter(GatherInnerList.this,
					context);
			adapter.notifyDataSetChanged();
			innerListView.setAdapter(adapter);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_inner_list);
		initViews();
		// Fills the arrays before the adapter below is created.
		loadFromExtras();
		bindListeners();
		innerListView.setAdapter(new GatherInnerListAdapter(this, context));
		addButton.setOnClickListener(new GatherInnerAddClickListener(this));
	}

}
