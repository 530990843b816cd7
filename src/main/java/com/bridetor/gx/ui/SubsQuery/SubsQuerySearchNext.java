/*
 * Collects a date range for a share-capital transaction or dividend query on one account. onCreate
 * hides the inline date panel and wires listeners to the start and end rows, the date confirm
 * button and the search button. It then creates calendar, sets the inline DatePicker to today, and
 * shows today in both date fields. menu, read from the intent, indexes menuTitles, menuCodes and
 * emptyMessages, so it must be 0 or 1. Query results are sent to the SubsSearchResultHandler held
 * in responseListener.
 */
package com.bridetor.gx.ui.SubsQuery;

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
import unnamed.DateChangedListener;
import unnamed.DatePickerTouchListener;
import unnamed.DateSetListener;
import unnamed.ResponseCallback;
import unnamed.SubsQuerySearchNextConfirmListener;
import unnamed.SubsQuerySearchNextQueryListener;
import unnamed.SubsQuerySearchNextTypeOneListener;
import unnamed.SubsQuerySearchNextTypeTwoListener;
import unnamed.SubsSearchResultHandler;

public class SubsQuerySearchNext extends ActivityBase {

	RelativeLayout startLayout,endLayout;
	public TextView acctText;
	TextView typeText;
	public TextView startDateText;
	public TextView endDateText;
	public LinearLayout dateLayout;

	DatePicker datePicker;



	Button dateButton;
	Button searchButton;
	Calendar calendar;

	public String startDate;
	public String endDate;
	String today;
	public boolean dateReady = false;

	public String acctNum;
	public String acctType;
	public int menu;

	String tempText;
	public String savedStartDate;
	public String savedEndDate;
	TextView menuTitle;

	/**
	 * sequence is static, so its value is shared by every instance of this screen.
	 */
	public static final int pageSize = 5;
	public static int sequence = 0;

	/**
	 * menuTitles, menuCodes and emptyMessages are parallel arrays: index 0 is the transaction
	 * query and index 1 the dividend query, chosen by menu.
	 */
	public String[] menuTitles = new String[]{"账户明细查询","账户分红查询"};
	public String[] menuCodes = new String[]{"MBS5000320","MBS5000330"};
	public String[] emptyMessages = new String[]{"无账户明细记录","无账户分红记录"}; 
	public ResponseCallback responseListener = new SubsSearchResultHandler(this);

	private Context context = this;	
	public static Context getContext(SubsQuerySearchNext into) {return into.context ;}


	/**
	 * Both listeners are built at field initialisation and receive this activity, before any view
	 * exists.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);
	View.OnTouchListener touchListener = new DatePickerTouchListener(this);

	//define id for dialog use
	private final int pickStartDialogId = 1 ;
	/**
	 * The dialog ids are 1 for the start date and 2 for the end date. updateDate treats 1 as start
	 * and every other value as end.
	 */
	private final int pickEndDialogId = 2 ; 



	public void initViews(){
		startLayout = (RelativeLayout) findViewById(R.id.loan_search_start_layout);
		endLayout = (RelativeLayout) findViewById(R.id.loan_search_end_layout);
		datePicker = (DatePicker) findViewById(R.id.loan_search_picker_date);
		dateButton = (Button) findViewById(R.id.loan_search_date_button);
		searchButton = (Button) findViewById(R.id.loan_search_button);
		dateLayout = (LinearLayout) findViewById(R.id.loan_search_dateLayout);
		acctText = (TextView) findViewById(R.id.loan_search_acct);
		typeText = (TextView) findViewById(R.id.loan_inquery_type);
		startDateText = (TextView) findViewById(R.id.loan_search_start_date);
		endDateText = (TextView) findViewById(R.id.loan_search_end_date);

		// Both date rows take this touch listener here, and bindListeners later adds a separate
		// click listener to each.
		startLayout.setOnTouchListener(touchListener);
		endLayout.setOnTouchListener(touchListener);

		menuTitle = (TextView) findViewById(R.id.text_loan_menu);

		Bundle extras = this.getIntent().getExtras();
		menu = extras.getInt("menu");
		// A menu value outside 0 and 1 throws an ArrayIndexOutOfBoundsException here.
		menuTitle.setText(menuTitles[menu]);

		acctNum = extras.getString("loan_menu_acctnum");
		acctText.setText(acctNum);
		acctType =extras.getString("loan_menu_type");
		typeText.setText(acctType);

		//custom title
		((TextView)findViewById(R.id.titlememu)).setText("股金查询");
		((TextView)findViewById(R.id.accountText)).setText("股金帐号:");
		((TextView)findViewById(R.id.accountType)).setText("持股数:");

	}


	/**
	 * Sets the start field (i == 1) or the end field (any other i) from startDate. When the
	 * picker's year, month and day all equal calendar's, startDate is first rebuilt from the
	 * picker through AppUtil's date formatting.
	 */
	public void updateDate(int i){ 
		if(i == pickStartDialogId){
			startDateText.setText(startDate);
			// calendar is assigned in onCreate, so this method must not run before then.
			if(datePicker.getYear() == calendar.get(Calendar.YEAR) && datePicker.getMonth() == calendar.get(Calendar.MONTH) && datePicker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH)){
				startDate = AppUtil.formatDateHyphen(AppUtil.formatDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
				startDateText.setText(startDate);
			}
		}else{
			endDateText.setText(startDate);
			if(datePicker.getYear() == calendar.get(Calendar.YEAR) && datePicker.getMonth() == calendar.get(Calendar.MONTH) && datePicker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH)){
				startDate = AppUtil.formatDateHyphen(AppUtil.formatDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
				endDateText.setText(startDate);
			}
		}
	}

	/**
	 * With a non-empty search_acct, the account and type text are left as they are; otherwise they
	 * are restored from the saved fields. Both dates come from savedStartDate and savedEndDate,
	 * which onSaveInstanceState fills.
	 */
	public void restoreFromIntent(Intent intent){
		Bundle extras = intent.getExtras();

		acctText.setTextColor(Color.BLACK);
		if(extras!= null){
			if(!AppUtil.isEmpty(extras.getString("search_acct"))){
			}else{
				acctText.setText(acctNum);
				typeText.setText(acctType);
			}
			startDateText.setText(savedStartDate);
			endDateText.setText(savedEndDate);
		}else{
			acctText.setText(acctNum);
			startDateText.setText(savedStartDate);
			endDateText.setText(savedEndDate);
		}

	}

	public void bindListeners(){

		startLayout.setOnClickListener(new SubsQuerySearchNextTypeOneListener(this));
		endLayout.setOnClickListener(new SubsQuerySearchNextTypeTwoListener(this));

		dateButton.setOnClickListener(new SubsQuerySearchNextConfirmListener(this));

		searchButton.setOnClickListener(new SubsQuerySearchNextQueryListener(this));

	}


	/**
	 * Sets the inline picker to calendar's date and attaches a DateChangedListener. It returns
	 * dateReady unchanged, because this method never sets it.
	 */
	public boolean initDatePicker(){
		//init date picker
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this));
		return dateReady;
	}




	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 11){
			this.setResult(11);
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loan_query_search);

		initViews();

		// The inline date panel starts hidden.
		dateLayout.setVisibility(View.GONE);

		bindListeners();

		//init calendar
		calendar = Calendar.getInstance();

		initDatePicker();

		// Both fields start on today's date in hyphenated form, and the same string is stored in
		// today.
		startDateText.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth())));
		endDateText.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth())));
		today = AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth()));

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Both ids open a DatePickerDialog preset to calendar's date with the shared
		// dateSetListener. Any other id goes to the superclass.
		switch(id){
		case pickStartDialogId:
			return new DatePickerDialog(this, 
					dateSetListener,
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		case pickEndDialogId:
			return new DatePickerDialog(this, 
					dateSetListener,
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}
		return super.onCreateDialog(id);
	}




	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Copies the visible header and date text into the fields that restoreFromIntent reads
		// back.
		acctNum = acctText.getText().toString();
		acctType = typeText.getText().toString();
		savedStartDate = startDateText.getText().toString();
		savedEndDate = endDateText.getText().toString();
	}
}
