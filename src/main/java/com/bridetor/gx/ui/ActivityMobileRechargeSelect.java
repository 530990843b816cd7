/*
 * Lists the recharge amounts offered for a mobile number and lets the user pick one before
 * continuing. readExtras copies a count and per-item caseId, showAmt and payAmt strings from the
 * intent into static arrays, which the static getters expose to the adapter and listeners. The
 * bitmaps and checked arrays are handed to MobileRechargeAdapter; item taps go to
 * RechargeFaceItemClickListener and the next button to RechargeSubmitClickListener. Static state
 * outlives each instance, so it is replaced only when readExtras sees extras.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.MobileRechargeAdapter;
import unnamed.MobileRechargeSelectCallback;
import unnamed.RechargeFaceItemClickListener;
import unnamed.RechargeQueryCallbackBase;
import unnamed.RechargeSubmitClickListener;

public class ActivityMobileRechargeSelect extends ActivityBase {

	private static final String UNIT_YUAN = "元";

	public Context context = this;
	private Context selfContext = this;
	
	private TextView mobileText;
	private TextView operatorText;

	private ListView listView;
	private Button nextButton;
	
	Bitmap arrowBitmap;
	
	/**
	 * Static, so shared by every instance and read through the static getters; readExtras resets
	 * it whenever extras exist.
	 */
	private static int itemCount = 0;
	private static String[] caseIds;
	private static String[] showAmts;
	private static String[] payAmts;
	private static String operatorName;	

	private static String defaultMobile;
	private static String defaultProvider;

	public ImageView imageView;

	private String selectedValue;
	private static int pendingCount;
	private static String selectedAmount;

	/**
	 * Static accessors that let helper classes reach this activity's private fields.
	 */
	public static TextView getLabelOne(ActivityMobileRechargeSelect activity) {
		return activity.labelOne;
	}

	public static TextView setLabelOne(ActivityMobileRechargeSelect activity,
			TextView item) {
		activity.labelOne = item;
		return activity.labelOne;
	}

	public static TextView getLabelTwo(ActivityMobileRechargeSelect activity) {
		return activity.labelTwo;
	}

	public static TextView setLabelTwo(ActivityMobileRechargeSelect activity,
			TextView item) {
		activity.labelTwo = item;
		return activity.labelTwo;
	}
	
	public static String getSelectedValue(ActivityMobileRechargeSelect activity) {
		return activity.selectedValue;
	}

	public static String setSelectedValue(ActivityMobileRechargeSelect activity, String value) {
		activity.selectedValue = value;
		return activity.selectedValue;
	}
	
	public static String setOperatorName(String name){
		operatorName = name;
		return operatorName;
	}
	public static String setSelectedAmount(String amount){
		selectedAmount = amount;
		return selectedAmount;
	}

	public static TextView getMobileText(ActivityMobileRechargeSelect activity) {
		return activity.mobileText;
	}

	private TextView labelOne, labelTwo;

	public RechargeQueryCallbackBase itemListener = new MobileRechargeSelectCallback(
			this);
	public boolean[] checked;
	public MobileRechargeAdapter selectAdapter;
	Bitmap[] bitmaps;
	
	public static String[] getCaseIds() {
		return caseIds;
	}

	public static String[] getShowAmts() {
		return showAmts;
	}

	public static String[] getPayAmts() {
		return payAmts;
	}
	
	public static int getItemCount(){
		return itemCount;
	}
	
	public static String getOperatorName(){
		return operatorName;
	}

	public void bindViews() {
		mobileText = ((TextView) findViewById(R.id.mobile_recharge_select_mobile));
		operatorText = ((TextView) findViewById(R.id.mobile_recharge_select_operator));
		listView = ((ListView) findViewById(R.id.mobile_recharge_list_view));
		nextButton = ((Button) findViewById(R.id.mobile_next_button));
	}

	public void bindListeners() {
		nextButton.setOnClickListener(new RechargeSubmitClickListener(this));
	}

	/**
	 * Extras are keyed by index suffix: with length 2 it reads caseId0, showAmt0, payAmt0,
	 * caseId1, showAmt1 and payAmt1. Each row starts unchecked and shows arrowBitmap, so
	 * arrowBitmap must be decoded before this runs. Without extras the static arrays keep their
	 * previous values, and bitmaps and checked are not set here.
	 */
	public void readExtras() {
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			if (!AppUtil.isEmpty(bundle.getString("mobile"))) {
				mobileText.setText(bundle.getString("mobile"));
			}
			if (!AppUtil.isEmpty(bundle.getString("provider"))) {
				operatorText.setText(bundle.getString("provider"));
			}
			
			// getInt returns 0 when the "length" key is missing, which gives empty arrays.
			itemCount = bundle.getInt("length");
			caseIds = new String[itemCount];
			showAmts = new String[itemCount];
			payAmts = new String[itemCount];
			
			bitmaps = new Bitmap[itemCount];
			checked = new boolean[itemCount];

			if (bundle.getInt("length") != 0) {
				for (int i = 0; i < itemCount; i++) {
		
					caseIds[i] = bundle.getString("caseId" + i);
					showAmts[i] = bundle.getString("showAmt" + i);
					payAmts[i] = bundle.getString("payAmt" + i);

					bitmaps[i] = arrowBitmap;
					checked[i] = false;
				}
			} else {
				bitmaps = new Bitmap[1];
			}
			
		} else {
			mobileText.setText(defaultMobile);
			operatorText.setText(defaultProvider);
		}
	}

	private void setupAdapter() {
		selectAdapter = new MobileRechargeAdapter(this, context);
		MobileRechargeAdapter.setImages(selectAdapter, bitmaps);
		MobileRechargeAdapter.setSelected(selectAdapter, checked);
		listView.setAdapter(selectAdapter);
		AppUtil.fitListViewHeight(listView);
		listView.setOnItemClickListener(new RechargeFaceItemClickListener(this));
	}

	private final int CODE_ONE = 1;
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Code 11 is passed back to the caller so the whole chain of screens closes.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_recharge_select);

		// Decoded before readExtras, which copies this bitmap into each row's slot.
		arrowBitmap = BitmapFactory.decodeResource(selfContext.getResources(),
				R.drawable.arrow_2);

		bindViews();		
		readExtras();		
		bindListeners();
		setupAdapter();
		// With no amounts the list is hidden, although the adapter is still attached.
		if (itemCount == 0) {
			listView.setVisibility(View.GONE);
		}
	}
}
