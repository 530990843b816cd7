/*
 * Shows the end screen of a payment flow: a title, a success message, label/value rows, and an
 * optional OK button and OK section, all driven by extras in the launching intent. onCreate runs
 * initViews, initData and initList in that order. initData writes into the views found first, and
 * initList reads the label and value arrays that initData stores. The back key ends the screen
 * with result code 16 for the caller to handle.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.PayMentOkClickListener;

public class ActivityPayMentOK extends ActivityBase {
	int menu;

	String title;

	String[] leftItems;

	String[] rightItems;

	boolean isOk;
	boolean isButton;

	ListView acctList;

	ArrayList items;

	SimpleAdapter adapter;

	Context context = this;

	LinearLayout okLayout;
	Button btnOk;
	TextView accountTitle;
	TextView successTitle;

	/**
	 * Looks up the views once; the other methods use these fields and would hit null if this had
	 * not run first.
	 */
	public void initViews() {
		btnOk = (Button) findViewById(R.id.inner_ok_button);
		accountTitle = (TextView) findViewById(R.id.account_title);
		okLayout = (LinearLayout) findViewById(R.id.okLinearLayout);
		successTitle = (TextView) findViewById(R.id.sucessTitle);
	}

	public void setButtonVisible(boolean isVisible) {
		// GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
		int visible = isVisible ? Button.VISIBLE : Button.GONE;
		btnOk.setVisibility(visible);
	}

	public void initData() {
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		title = bundle.getString("title");
		accountTitle.setText(title);
		String sucessTitle = bundle.getString("sucessTitle");
		successTitle.setText(sucessTitle);
		leftItems = bundle.getStringArray("left");
		rightItems = bundle.getStringArray("right");
		isOk = bundle.getBoolean("isok");
		isButton = bundle.getBoolean("isbutton");
		setButtonVisible(isButton);
		setOkLayoutVisible(isOk);
		menu = bundle.getInt("menu");
		TextView tv = (TextView) findViewById(R.id.account_title);
		// The menu extra picks a fixed title for values 0 to 3, replacing the bundle title just
		// set on the same view; an absent extra reads as 0 and gets the first title, while any
		// other value keeps the bundle title.
		switch (menu) {
		case 0:
			tv.setText("广西移动手机充值");
			break;
		case 1:
			tv.setText("广西联通手机充值");
			break;
		case 2:
			tv.setText("电费缴费");
			break;
		case 3:
			tv.setText("广西广电有线电视费");
			break;

		default:
			break;
		}
	}

	public void setOkLayoutVisible(boolean isVisible) {
		int visible = isVisible ? LinearLayout.VISIBLE : LinearLayout.GONE;
		okLayout.setVisibility(visible);
	}

	public void initList() {
		acctList = (ListView) findViewById(R.id.acctMagList);

		items = new ArrayList();

		// Each left label gets a trailing colon and is paired with the value at the same index, so
		// the right array must be at least as long as the left one; left {"A"} with right {"5"}
		// gives one row showing "A:" and "5".
		for (int i = 0; i < leftItems.length; i++) {
			HashMap map = new HashMap();
			map.put("LeftItemText", leftItems[i] + ":");
			map.put("RightItemText", rightItems[i]);
			items.add(map);
		}

		adapter = new SimpleAdapter(this, items,
				R.layout.default_info_list_item, new String[] { "LeftItemText",
						"RightItemText" }, new int[] { R.id.LeftItemText,
						R.id.RightItemText });

		acctList.setAdapter(adapter);
		acctList.invalidate();

		/**
		 * 调整acctList大小
		 */
		AppUtil.fitListViewHeight(acctList);
		btnOk.setOnClickListener(new PayMentOkClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment_ok);
		initViews();
		initData();
		initList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, not auto-repeats, ends the screen with code 16; the method
		// returns false for every key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			if ((keyCode == KeyEvent.KEYCODE_BACK)
					&& event.getRepeatCount() == 0) {
				setResult(16);
				finish();
			}
		}
		return false;
	}

}
