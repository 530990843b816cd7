/*
 * Loads and lists welfare payee accounts. onCreate binds the list, queues a request with
 * serviceType "MBS0000410" through RequestTaskManager, and sets the item listener. The reply goes
 * to WelfareGatherCallback, which holds this activity and can reach it through getGatherContext
 * and showGatherList. GatherItemClickListener handles taps on the rows and is also given this
 * activity.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.GatherItemClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;
import unnamed.WelfareGatherCallback;

public class ActivityPublicWelGather extends ActivityBase {

	public static final int RESULT_GATHER = 13;

	ListView gatherList;
	TextView titleView;
	ArrayList rows;
	SimpleAdapter adapter;
	public String[] firstStrings = null;
	public String[] secondStrings = null;
	public String[] thirdStrings = null;
	public String[] fourthStrings = null;
	int pageIndex = 0;
	boolean isLoading = false;
	private Context context = ActivityPublicWelGather.this;

	/**
	 * One callback instance per activity, built with this instance and reused by every request
	 * this screen sends.
	 */
	ResponseCallback resultCallback = new WelfareGatherCallback(this);

	public static Context getGatherContext(ActivityPublicWelGather gather) {
		return gather.context;
	}

	/***************************************************************************
	 * 发送 MBS0000410 请求
	 */
	public void requestGatherList() {
		AppUtil.showCancelableProgress(this);

		// Parameters are key/value rows; this request has exactly one row, ["serviceType",
		// "MBS0000410"].
		String[][] params = new String[1][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS0000410";
		ServiceRequest request = new ServiceRequest(params);
		RequestTaskManager.getInstance().execute(request, resultCallback);
	}

	// 显示收款账号列表
	public void showGatherList(final String[] gatherArray) {

		// The list is looked up again, so this works without relying on bindViews. Each call
		// replaces all rows with one row per array entry: two account numbers give two rows, and
		// an empty array gives an empty list.
		gatherList = (ListView) findViewById(R.id.accountOuterGatherlist);

		rows = new ArrayList();
		for (int i = 0; i < gatherArray.length; i++) {
			HashMap map = new HashMap();
			map.put("outer_gather_num", gatherArray[i]);
			rows.add(map);
		}
		adapter = new SimpleAdapter(this, rows,
				R.layout.welfare_gather_item, new String[] { "outer_gather_num" },
				new int[] { R.id.outer_gather_num });
		gatherList.setAdapter(adapter);
		gatherList.invalidate();
		AppUtil.fitListViewHeight(gatherList);

	}

	public void bindViews() {
		gatherList = (ListView) findViewById(R.id.accountOuterGatherlist);

	}

	public void setListeners() {
		// 列表的单击监听器
		gatherList.setOnItemClickListener(new GatherItemClickListener(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Unlike the detail screen, this one finishes on 11 without setting its own result.
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare_gather_list);
		bindViews();
		requestGatherList();
		// Needs gatherList from bindViews; it attaches the click listener to the same list that
		// showGatherList later fills.
		setListeners();
		

	}

}
