/*
 * Builds a merchant search form that runs in one of two modes, chosen by the int extra "address":
 * area mode (TYPE_AREA) hides the manager field, and manager mode (TYPE_MANAGER) hides the city,
 * county and town rows. The city and county rows get click listeners, and onActivityResult writes
 * the picked name into the matching view and the id into cityId or countyId. The confirm button's
 * listener is given this activity; submit copies the inputs into fields, and requestQuery sends
 * them with paging values as one service request whose reply goes to queryListener. The three
 * response handlers are built in the constructor, each holding this activity.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.CityResponseHandler;
import unnamed.CountyResponseHandler;
import unnamed.MerchantInquirySubmitClickListener;
import unnamed.MerchantListResponseHandler;
import unnamed.QueryCountyClickListener;
import unnamed.QueryProvinceClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;

public class ActivityMerchantInquery extends ActivityBase {

	/**
	 * Set to this activity itself, so requestQuery can show its progress dialog on it.
	 */
	public Context hostContext;
	public String tag;
	public String extraId;
	/**
	 * Null means nothing has been picked yet; submit turns a null into an empty string before
	 * anything is sent.
	 */
	public String cityId = null;
	public String countyId = null;
	public String address = null;
	public String contact = null;
	public String merName = null;
	public String merNode = null;
	
	/**
	 * Kept as strings because they go straight into the request parameters; submit sets all three
	 * before each query.
	 */
	String pageStart;
	String pageSize;
	String operType;

	TextView cityView;
	TextView countryView;
	EditText zhenInput;
	EditText managerInput;
	EditText nameInput;
	EditText idInput;
	Button confirmButton;
	
	LinearLayout cityRow;
	LinearLayout countryRow;
	RelativeLayout zhenRow;
	View zhenDivider;
	View xianDivider;
	RelativeLayout managerLayout;
	View managerDivider;
	String pending;
	
	/**
	 * Each handler is built once in the constructor and given this activity.
	 */
	private ResponseCallback cityListener;
	private ResponseCallback countyListener;
	private ResponseCallback queryListener;
	
	public static final int TYPE_AREA=0;
	public static final int TYPE_MANAGER=1;

	public ActivityMerchantInquery() {
		hostContext = this;
		
		cityListener = new CityResponseHandler(this);
		countyListener = new CountyResponseHandler(this);
		queryListener = new MerchantListResponseHandler(this);
	}

	/**
	 * Static accessor that lets code outside the class reach the private city handler;
	 * getCountyListener does the same for the county handler.
	 */
	public static ResponseCallback getCityListener(ActivityMerchantInquery obj) {
		return obj.cityListener;
	}

	public static ResponseCallback getCountyListener(ActivityMerchantInquery obj) {
		return obj.countyListener;
	}

	private void initViews() {
		cityView = (TextView) findViewById(R.id.help_merchant_city);
		countryView = (TextView) findViewById(R.id.help_merchant_country);
		zhenInput = (EditText) findViewById(R.id.help_merchant_zhen);
		managerInput = (EditText) findViewById(R.id.help_merchant_manager);
		nameInput = (EditText) findViewById(R.id.help_merchant_name);
		idInput = (EditText) findViewById(R.id.help_merchant_id);
		confirmButton = (Button) findViewById(R.id.inner_confirm_next_button);
		
		cityRow = (LinearLayout) findViewById(R.id.tablerow_city);
		countryRow = (LinearLayout) findViewById(R.id.tablerow_country);
		zhenRow = (RelativeLayout) findViewById(R.id.tablerow_countryzhen);
		zhenDivider = findViewById(R.id.tablerow_countryzhenview);
		xianDivider = findViewById(R.id.tablerow_countryxianview);
		managerDivider = findViewById(R.id.help_merchant_managerview);
		managerLayout = (RelativeLayout) findViewById(R.id.help_merchant_managerLay);
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// A missing "address" key reads as 0, which is area mode; a value other than 0 or 1 hides
		// nothing, so every row stays visible.
		int status = extras.getInt("address");
		switch(status) {
		case TYPE_AREA:
			managerLayout.setVisibility(View.GONE);
			managerDivider.setVisibility(View.GONE);
			break;
		case TYPE_MANAGER:
			cityRow.setVisibility(View.GONE);
			countryRow.setVisibility(View.GONE);
			zhenRow.setVisibility(View.GONE);
			zhenDivider.setVisibility(View.GONE);
			xianDivider.setVisibility(View.GONE);
			break;
		}
	}

	private void bindListeners() {
		confirmButton.setOnClickListener(new MerchantInquirySubmitClickListener(this));
		cityRow.setOnClickListener(new QueryProvinceClickListener(this));
		countryRow.setOnClickListener(new QueryCountyClickListener(this));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(resultCode==11){// pass result code 11 on to the caller and close
			setResult(11);
			finish();
			return;
		}
		else if(resultCode!=RESULT_CANCELED){
			return;
		}

		if(data==null){
			return;
		}
		
		// Request code 0 is the city pick: county and town depend on the city, so both are cleared
		// and countyId reset to null. Any other request code is handled as the county pick, which
		// clears only the town input.
		if(requestCode==0 ){
			Bundle extra=data.getExtras();
			cityView.setText(extra.getString("name"));
			countryView.setText("");
			zhenInput.setText("");
			cityId = extra.getString("id");
			countyId = null;
			
		}else{
			Bundle extra=data.getExtras();
			countryView.setText(extra.getString("name"));
			countyId = extra.getString("id");
			zhenInput.setText("");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.help_merchant_inquery);
		initViews();
		bindListeners();
	}

	/**
	 * Null ids become "" so the request never carries null; for example in manager mode, where the
	 * city and county rows are hidden, cityId and countyId go out as "". The text inputs are read
	 * even when their rows are hidden, so a hidden field sends whatever text it holds.
	 */
	public void submit() {
		if (cityId == null) {
			cityId = "";
		}
		if (countyId == null) {
			countyId = "";
		}
		address = zhenInput.getText().toString();
		contact = managerInput.getText().toString();
		merName = nameInput.getText().toString();
		merNode = idInput.getText().toString();
		
		// Always the first page: start position 0 and four rows per page, with operTyp "1";
		// farmersMerchantList_query uses the same threshold of 4 when it decides whether to show
		// its more button.
		pageStart = "0";
		pageSize = "4";
		operType = "1";
		requestQuery();
	}

	public void requestQuery() {
		// The progress dialog is cancelable, and this method never dismisses it.
		AppUtil.showCancelableProgress(hostContext);
		// Ten fixed name/value rows, all filled below; adding a parameter means raising the array
		// size as well.
		String[][] params = new String[10][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS5000110";
		params[1][0] = "cityId";
		params[1][1] = cityId;
		params[2][0] = "countyId";
		params[2][1] = countyId;
		params[3][0] = "address";
		params[3][1] = address;
		params[4][0] = "contact";
		params[4][1] = contact;
		params[5][0] = "merName";
		params[5][1] = merName;
		params[6][0] = "merNode";
		params[6][1] = merNode;
		params[7][0] = "turnPageBgnPos";
		params[7][1] = pageStart;
		params[8][0] = "turnPageShowQnt";
		params[8][1] = pageSize;
		params[9][0] = "operTyp";
		params[9][1] = operType;


		// Sent through executeWithdrawalPoints rather than execute, the same path loadMerchantType
		// in ActivityNewMerchant uses for this service type.
		ServiceRequest request = new ServiceRequest(params);
		RequestTaskManager.getInstance().executeWithdrawalPoints(request, queryListener);
	}

}
