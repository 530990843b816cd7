/*
 * Lets the user pick a start and end date for one of three loan queries on an account, with the
 * menu index, account and type passed in the launching intent. onCreate finds the views and reads
 * the extras, hides the date panel, attaches listeners, creates the calendar, initialises the
 * picker, and fills both date fields with today's date. The external listeners get this activity
 * and work through its public fields: selectedDate, the date views, dateLayout and the menu and
 * account values. onSaveInstanceState copies the view text into fields, and restoreState writes it
 * back to the views.
 */
package com.bridetor.gx.ui.LoanInquiry;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.Calendar;

import unnamed.AppUtil;
import unnamed.LoanSearchDateChangedListener;
import unnamed.LoanSearchDateSetListener;
import unnamed.LoanSearchFirstTabClickListener;
import unnamed.LoanSearchPanelCloseClickListener;
import unnamed.LoanSearchResultCallback;
import unnamed.LoanSearchSecondTabClickListener;
import unnamed.LoanSearchSubmitClickListener;
import unnamed.LoanSearchTouchListener;
import unnamed.ResponseCallback;

public class LoanInquerySearch extends ActivityBase {
	private Context context=this;
	
	DatePicker datePicker;
	Button dateButton;
	Button searchButton;
	
	public LinearLayout dateLayout;
	public TextView startDateView;
	public TextView endDateView;
	public TextView acctView;
	TextView typeView;//设展示用
	TextView menuTitle;
	RelativeLayout startLayout;
	RelativeLayout endLayout;
	
	Calendar calendar;
	public String selectedDate;
	public String defaultDate;
	public boolean initialized=false;
	String todayDate;
	
	public String acctNum;
	public String inquiryType;
	public int menuIndex;
	public String savedStartDate;
	public String savedEndDate;
	String unusedText;
	/**
	 * These two ids serve both as dialog ids for onCreateDialog and as the type argument to
	 * updateDate, where any value other than TYPE_START updates the end date.
	 */
	private final int TYPE_START=1;
	private final int TYPE_END=2;
	/**
	 * Indexed by menuIndex-1, so the menu extra must be 1, 2 or 3 or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[] menuTitles=new String[]{
			"还款明细查询","还款计划查询","逾期明细查询"};
	
	public static int counter=0;
	/**
	 * The result list reads this as its page size for each further request.
	 */
	public static final int PAGE_SIZE=5;
	
	/**
	 * Parallel to menuTitles and emptyMessages: each array has one entry per query, in the same
	 * order.
	 */
	public String[] serviceCodes=new String[]{
			"MBS5000230","MBS5000240","MBS5000250"
	};
	public String[] emptyMessages=new String[]{
			"无还款明细记录","无还款计划记录","无逾期明细记录"
	};
	
	/**
	 * These listener objects are built during field initialisation, before onCreate, and keep a
	 * reference to this activity.
	 */
	public ResponseCallback callback=new LoanSearchResultCallback(this);
	DatePickerDialog.OnDateSetListener dateSetListener =new LoanSearchDateSetListener(this);
	View.OnTouchListener touchListener=new LoanSearchTouchListener(this);
	
	public static Context getContextOf(LoanInquerySearch activity){
		return activity.context;
	}
	
	public void bindViews(){
		startLayout=(RelativeLayout) findViewById(R.id.loan_search_start_layout);
		endLayout=(RelativeLayout) findViewById(R.id.loan_search_end_layout);
		
		datePicker=(DatePicker) findViewById(R.id.loan_search_picker_date);
		dateButton=(Button) findViewById(R.id.loan_search_date_button);
		searchButton=(Button) this.findViewById(R.id.loan_search_button);
		
		dateLayout=(LinearLayout) findViewById(R.id.loan_search_dateLayout);
		
		acctView=(TextView)findViewById(R.id.loan_search_acct);
		typeView=(TextView)findViewById(R.id.loan_inquery_type);
		startDateView=(TextView) findViewById(R.id.loan_search_start_date);
		endDateView=(TextView) findViewById(R.id.loan_search_end_date);
		startLayout.setOnTouchListener(touchListener);
		endLayout.setOnTouchListener(touchListener);
		
		menuTitle=(TextView)findViewById(R.id.text_loan_menu);
		// getExtras() is dereferenced without a null check, so this screen must be started with
		// extras that include the menu index.
		Bundle extras=getIntent().getExtras();
		menuIndex=extras.getInt("menu");
		menuTitle.setText(menuTitles[menuIndex-1]);
		
		acctNum=extras.getString("loan_menu_acctnum");
		acctView.setText(acctNum);
		
		inquiryType=extras.getString("loan_menu_type");
		typeView.setText(inquiryType);
	}
	
	/**
	 * Writes selectedDate into the chosen view first. If the picker still shows the calendar's
	 * date, selectedDate is rebuilt from the picker's year, month and day and written again. The
	 * calendar date is the date captured in onCreate.
	 */
	public void updateDate(int type){
	
		if(type==TYPE_START){
			startDateView.setText(selectedDate);
			if(datePicker.getYear()==calendar.get(Calendar.YEAR)&&
					datePicker.getMonth()==calendar.get(Calendar.MONTH)&&
					datePicker.getDayOfMonth()==calendar.get(Calendar.DAY_OF_MONTH)){
				selectedDate=AppUtil.formatDateHyphen(AppUtil.formatDate(datePicker.getYear(),
						datePicker.getMonth(),datePicker.getDayOfMonth()));
				startDateView.setText(selectedDate);
			}
		}else{
			endDateView.setText(selectedDate);
			if(datePicker.getYear()==calendar.get(Calendar.YEAR)&&
					datePicker.getMonth()==calendar.get(Calendar.MONTH)&&
					datePicker.getDayOfMonth()==calendar.get(Calendar.DAY_OF_MONTH)){
				selectedDate=AppUtil.formatDateHyphen(AppUtil.formatDate(datePicker.getYear(),
						datePicker.getMonth(),datePicker.getDayOfMonth()));
				endDateView.setText(selectedDate);
			}
		}
	}
	
	/**
	 * Puts back the values onSaveInstanceState copied into fields. When the search_acct extra is
	 * empty, the account and type labels are also reset from acctNum and inquiryType. Without
	 * extras, only the account and the two dates are restored.
	 */
	public void restoreState(Intent intent){
		Bundle extras=intent.getExtras();
		acctView.setTextColor(Color.BLACK);
		
		if(extras!=null){
			if(AppUtil.isEmpty(extras.getString("search_acct"))){
				acctView.setText(acctNum);
				typeView.setText(inquiryType);
			}
			startDateView.setText(savedStartDate);
			endDateView.setText(savedEndDate);	
		}else{
			acctView.setText(acctNum);
			startDateView.setText(savedStartDate);
			endDateView.setText(savedEndDate);	
		}
	}
	
	public void bindClicks(){
		startLayout.setOnClickListener(new LoanSearchFirstTabClickListener(this));
		endLayout.setOnClickListener(new LoanSearchSecondTabClickListener(this));
		dateButton.setOnClickListener(new LoanSearchPanelCloseClickListener(this));
		searchButton.setOnClickListener(new LoanSearchSubmitClickListener(this));
	}
	
	/**
	 * Points the picker at the calendar date and attaches a change listener. The return value is
	 * the initialized flag, which this method does not change.
	 */
	public boolean initDatePicker(){
		datePicker.init(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH),
				new LoanSearchDateChangedListener(this));
		return initialized;
	}

	/**
	 * Result code 11 is passed up with setResult(11) and this screen finishes, so code 11 unwinds
	 * the whole chain of screens.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case 11:
			setResult(11);	
			this.finish();
			break;
		default: break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_query_search);
		
		bindViews();
		// The date panel stays hidden until a listener makes the public dateLayout visible.
		dateLayout.setVisibility(View.GONE);//默认隐藏
		bindClicks();
		// The calendar must exist before initDatePicker and before any dialog is created, because
		// both read its year, month and day.
		calendar=Calendar.getInstance();
		
		initDatePicker();
		// Both range ends start as today's date, so a search submitted without changes covers a
		// single day.
		startDateView.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(),
				AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth())));
		endDateView.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(),
				AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth())));
		todayDate=AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(),
				AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth()));
	}
	
	/**
	 * Both date ids build the same DatePickerDialog, set to the calendar date and sharing one set
	 * listener. Any other id goes to the base class.
	 */
	@Override
	protected Dialog onCreateDialog(int popId) {
		Dialog dialog=null;		
		switch (popId) {
		case TYPE_START:
			dialog=new DatePickerDialog(this,dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case TYPE_END:
			dialog=new DatePickerDialog(this,dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			dialog=super.onCreateDialog(popId);
			break;
		}
		return dialog;
	}
	
	/**
	 * The values are copied into instance fields, not into outState, so they last only while this
	 * activity object lives.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		acctNum=acctView.getText().toString();
		inquiryType=typeView.getText().toString();
		savedStartDate=startDateView.getText().toString();
		savedEndDate=endDateView.getText().toString();
	}
	
}
