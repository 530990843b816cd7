/*
 * Lets the user pick a transfer memo from six preset rows or switch to manual entry. A preset row
 * returns its on-screen text under "hand_work_PS" with result code RESULT_SELECT (14) and closes.
 * The manual row starts ActivityHandWork with request code 10 and passes outerTransMemo along as
 * "flag_ps". onActivityResult relays that screen's outcome: result 11 goes straight up, and
 * RESULT_SELECT goes up with the returned extras. onCreate calls readExtras before any listener is
 * set, so the forwarded value is already in place when the first tap arrives.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;

public class ActivityPSList extends ActivityBase implements View.OnClickListener {

	public static final int RESULT_SELECT = 14;

	/**
	 * Static, so the value is shared by all instances and survives between launches: a launch
	 * without extras keeps whatever an earlier launch stored, and the first value is 111.
	 */
	static int outerTransMemo = 111;

	TextView titleView;
	ImageView leftIcon;
	ImageView rightIcon;

	LinearLayout jieLayout;
	LinearLayout returnLayout;
	LinearLayout borrowLayout;
	LinearLayout workLayout;
	LinearLayout studyLayout;
	LinearLayout lifeLayout;
	RelativeLayout handLayout;

	TextView jieText;
	TextView returnText;
	TextView borrowText;
	TextView workText;
	TextView studyText;
	TextView lifeText;
	TextView handText;

	Context context = ActivityPSList.this;

	public void bindViews() {

		jieLayout = (LinearLayout) findViewById(R.id.linear_jie);
		returnLayout = (LinearLayout) findViewById(R.id.linear_return);
		borrowLayout = (LinearLayout) findViewById(R.id.linear_borrow);
		workLayout = (LinearLayout) findViewById(R.id.linear_work);
		studyLayout = (LinearLayout) findViewById(R.id.linear_study);
		lifeLayout = (LinearLayout) findViewById(R.id.linear_life);
		handLayout = (RelativeLayout) findViewById(R.id.linear_hand);

		jieText = (TextView) findViewById(R.id.text_jie);
		returnText = (TextView) findViewById(R.id.text_return);
		borrowText = (TextView) findViewById(R.id.text_borrow);
		workText = (TextView) findViewById(R.id.text_work);
		studyText = (TextView) findViewById(R.id.text_study);
		lifeText = (TextView) findViewById(R.id.text_life);
		handText = (TextView) findViewById(R.id.text_hand);

	}

	public void readExtras() {
		
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// getInt returns 0 when the key is absent, so extras that lack "outer_trans_memo"
			// overwrite the field with 0 rather than keeping 111.
			outerTransMemo = bundle.getInt("outer_trans_memo");
		}
	}

	// 若选择填写 则返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Result 11 is passed up with no data so that the caller can close as well; the settings,
		// welfare and service screens in this package also finish on 11.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == RESULT_SELECT) {
			// For RESULT_SELECT the returned intent must carry extras, which are handed back to
			// this screen's caller under code 14, just as a preset tap would be.
			Bundle bundle = intent.getExtras();
			Intent i = new Intent();
			Bundle bund = new Bundle();
			bund.putString("hand_work_PS", bundle.getString("hand_work_PS"));
			i.putExtras(bundle);
			setResult(RESULT_SELECT, i);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		
		// Taps that AppUtil.isDoubleClick flags are dropped, so a quick second tap cannot finish
		// the screen twice or start a second hand-work screen.
		if (AppUtil.isDoubleClick())
			return;
		int id = v.getId();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// 选取一项后返回上一界面，或进入手动填写
		switch (id) {
		case R.id.linear_jie:
			AppUtil.log("----------------");
			// Each preset case returns the label text as displayed, so changing a label string in
			// the layout also changes the memo value that the caller receives.
			bundle.putString("hand_work_PS", jieText.getText().toString());
			intent.putExtras(bundle);
			setResult(RESULT_SELECT, intent);
			finish();
			break;
		case R.id.linear_return:
			bundle.putString("hand_work_PS", returnText.getText().toString());
			intent.putExtras(bundle);
			setResult(RESULT_SELECT, intent);
			finish();
			break;
		case R.id.linear_borrow:
			bundle.putString("hand_work_PS", borrowText.getText().toString());
			intent.putExtras(bundle);
			setResult(RESULT_SELECT, intent);
			finish();
			break;
		case R.id.linear_work:
			bundle.putString("hand_work_PS", workText.getText().toString());
			intent.putExtras(bundle);
			setResult(RESULT_SELECT, intent);
			finish();
			break;
		case R.id.linear_study:
			bundle.putString("hand_work_PS", studyText.getText().toString());
			intent.putExtras(bundle);
			setResult(RESULT_SELECT, intent);
			finish();
			break;
		case R.id.linear_life:
			bundle.putString("hand_work_PS", lifeText.getText().toString());
			intent.putExtras(bundle);
			setResult(RESULT_SELECT, intent);
			finish();
			break;
		case R.id.linear_hand:
			bundle.putInt("flag_ps", outerTransMemo);
			intent.putExtras(bundle);
			intent.setClass(context, ActivityHandWork.class);
			// Request code 10 is not checked in onActivityResult; only the result code decides
			// what is relayed.
			startActivityForResult(intent, 10);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_ps_list);
		bindViews();
		readExtras();
		// All seven rows share this one onClick, which tells them apart by view id.
		jieLayout.setOnClickListener(this);
		returnLayout.setOnClickListener(this);
		borrowLayout.setOnClickListener(this);
		workLayout.setOnClickListener(this);
		studyLayout.setOnClickListener(this);
		lifeLayout.setOnClickListener(this);
		handLayout.setOnClickListener(this);
	}

}
