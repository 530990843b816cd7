/*
 * Displays one welfare payee's details. loadDetails reads a string array under "detail" from the
 * launching extras, shows its first three entries beside three fixed labels in a list, and writes
 * the fourth entry into the text view under the list. The confirm button goes to
 * WelfareDetailClickListener, which can get this activity's context through getDetailContext.
 * Result code 11 from a screen started here closes this one and passes 11 on to the caller.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.WelfareDetailClickListener;

public class ActivityPublicWelFareDetail extends ActivityBase {

	ListView detailList;

	Button confirmButton;

	ArrayList rows;
	SimpleAdapter adapter;
	public String[] detailValues;

	private Context context = ActivityPublicWelFareDetail.this;
	String[] labels = { "收款账号", "收款方户名", "收款开户行" };

	/**
	 * Static accessor that lets helper classes read the private context field of a given instance.
	 */
	public static Context getDetailContext(ActivityPublicWelFareDetail detail) {
		return detail.context;
	}

	public void loadDetails() {
		// Any exception, such as absent extras or a short array, is caught and ignored; views
		// filled before the failure keep their content and the rest stay empty.
		try {
			Bundle bundle = this.getIntent().getExtras();
			detailValues = bundle.getStringArray("detail");
			detailList = (ListView) findViewById(R.id.acctMagList);
			confirmButton = (Button) findViewById(R.id.welfareButton);
			rows = new ArrayList();
			// The loop length comes from labels, so detailValues needs at least three entries, and
			// the text view below needs a fourth. For example, {a, b, c, d} gives the rows
			// "收款账号:a", "收款方户名:b" and "收款开户行:c", plus the text "详细信息： d".
			for (int i = 0; i < labels.length; i++) {
				HashMap item = new HashMap();
				item.put("LeftItemText", labels[i] + ":");
				item.put("RightItemText", detailValues[i]);
				rows.add(item);
			}
			adapter = new SimpleAdapter(this, rows,
					R.layout.default_info_list_item,
					new String[] { "LeftItemText", "RightItemText" },
					new int[] { R.id.LeftItemText, R.id.RightItemText });
			detailList.setAdapter(adapter);
			detailList.invalidate();
			AppUtil.fitListViewHeight(detailList);
			// 按钮的单击事件监听器
			confirmButton.setOnClickListener(new WelfareDetailClickListener(
					this));
			((TextView) findViewById(R.id.text))
					.setText("详细信息： " + detailValues[3]);
		} catch (Exception ex) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(resultCode);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare_query_search_list_detail);

		loadDetails();

	}

	/**
	 * 保存当前界面的状态
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

}
