/*
 * Shows a search form with an account, a type, an organisation and a start and end date; dates can
 * be chosen from an inline DatePicker panel, a DatePickerDialog, or rows named for last week, last
 * month and three months. onCreate inflates the layout, finds the views, hides the picker panel,
 * attaches listener objects that each receive this activity, and sets both dates to today.
 * onSaveInstanceState copies the field texts into static fields. fillFromIntent reads them back
 * when another screen returns a search result, so they outlive this instance.
 * requestTransferSearch sends an account-list request, and its reply goes to
 * DealAccountSearchCallback.
 */
package com.bridetor.gx.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.Calendar;

import unnamed.AccountListRequest;
import unnamed.AccountListCallback2;
import unnamed.AppUtil;
import unnamed.DealAccountSearchCallback;
import unnamed.DealDateChangedListener;
import unnamed.DealDateSetListener;
import unnamed.DealEndDateClickListener;
import unnamed.DealLast3MonthsClickListener;
import unnamed.DealLastMonthClickListener;
import unnamed.DealLastWeekClickListener;
import unnamed.DealPickerConfirmListener;
import unnamed.DealRecord;
import unnamed.DealSearchClickListener;
import unnamed.DealSearchClickListener2;
import unnamed.DealStartDateClickListener;
import unnamed.DealTouchListener;
import unnamed.RequestTaskManager;

public class DealTransferSearch extends ActivityBase {	

	/**
	 * Static, so values written by onSaveInstanceState stay readable by fillFromIntent in any
	 * later instance of this screen.
	 */
	static String savedType, savedOrg, savedStartDate, savedEndDate, savedAcct;
	public static int MAX_DATE_OFFSET = 5;

	/**
	 * Shared by all instances; initDatePicker returns its current value but never changes it.
	 */
	public static boolean pickerInitialized = false;
	public static int pickerState = 0;
	
	LinearLayout acctLayout;
	RelativeLayout startLayout, endLayout, weekLayout, monthLayout, threeMonthLayout;
	public TextView acctText, startDateText, endDateText;
	TextView typeText, orgText;
	public ImageView weekImg, monthImg, threeMonthImg;

	public LinearLayout dateLayout;
	DatePicker datePicker;
	
	Button dateButton, searchButton;
	
	Calendar calendar;
	public String startDate, endDate;
	String todayDate;
	/**
	 * Holds the activity itself, so other classes can get it through getSearchContext.
	 */
	private Context context = this;
	public DealRecord[] records;
	
	/* 转账交易查询请求回调函数 */
	AccountListCallback2 transferCallback = new DealAccountSearchCallback(this);
	/**
	 * The start and end dialogs built in onCreateDialog both use this one listener.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new DealDateSetListener(this);
	/**
	 * Attached to the start and end date rows in initViews, in addition to the click listeners set
	 * in bindListeners.
	 */
	View.OnTouchListener touchListener = new DealTouchListener(this);

	/**
	 * Dialog ids for onCreateDialog and the state values tested by updateDateText; updateDateText
	 * treats any state other than PICK_START as the end date.
	 */
	private final int PICK_START = 1, PICK_END = 2;
	
	public static Context getSearchContext(DealTransferSearch search)
	{
		return search.context;
	}
	
	/**
	 * Must run after setContentView, because every findViewById here searches the inflated
	 * deal_transfer_search layout; a missing id leaves a null field, and the setOnTouchListener
	 * calls below would then throw.
	 */
	public void initViews()
	{
		acctLayout = (LinearLayout)findViewById(R.id.trans_search_acct_layout);
		startLayout = (RelativeLayout)findViewById(R.id.trans_search_start_layout);
		endLayout = (RelativeLayout)findViewById(R.id.trans_search_end_layout);
		weekLayout = (RelativeLayout)findViewById(R.id.trans_search_week);
		monthLayout = (RelativeLayout)findViewById(R.id.trans_search_month);		
		threeMonthLayout = (RelativeLayout)findViewById(R.id.trans_search_thrmonth);
		datePicker = (DatePicker)findViewById(R.id.trans_search_picker_date);
		
		dateButton = (Button)findViewById(R.id.trans_search_date_button);
		searchButton = (Button)findViewById(R.id.trans_search_button);
		
		dateLayout = (LinearLayout)findViewById(R.id.trans_search_dateLayout);
		
		acctText = (TextView)findViewById(R.id.trans_search_acct);
		startDateText = (TextView)findViewById(R.id.trans_search_start_date);
		endDateText = (TextView)findViewById(R.id.trans_search_end_date);
		typeText = (TextView)findViewById(R.id.trans_search_type);
		orgText = (TextView)findViewById(R.id.trans_search_org);		
		
		weekImg = (ImageView)findViewById(R.id.trans_search_week_img);
		monthImg = (ImageView)findViewById(R.id.trans_search_month_img);
		threeMonthImg = (ImageView)findViewById(R.id.trans_search_three_img);
		
		startLayout.setOnTouchListener(touchListener);
		endLayout.setOnTouchListener(touchListener);
	}
	
	/**
	 * Each branch first shows the startDate field. Then, only when the picker still shows
	 * calendar's year, month and day, it rebuilds startDate from the picker (formatDate, then
	 * formatDateHyphen) and shows it again. The else branch writes that same startDate field into
	 * endDateText. Month values from DatePicker and Calendar are both zero-based, so they compare
	 * directly.
	 */
	public void updateDateText(int state)
	{
		//state为1表示设置开始日期，否则设置结束日期
		if(state == PICK_START)
		{
			startDateText.setText(startDate);
			if((datePicker.getYear() == calendar.get(Calendar.YEAR))
				&& (datePicker.getMonth() == calendar.get(Calendar.MONTH))
				&& (datePicker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH))){
				
				startDate = AppUtil.formatDateHyphen(AppUtil.formatDate(datePicker.getYear(), datePicker
						.getMonth(), datePicker.getDayOfMonth()));
				
				startDateText.setText(startDate);
			}
		}
		else
		{
			endDateText.setText(startDate);
			if((datePicker.getYear() == calendar.get(Calendar.YEAR))
					&& (datePicker.getMonth() == calendar.get(Calendar.MONTH))
					&& (datePicker.getDayOfMonth() == calendar.get(Calendar.DAY_OF_MONTH))){
					
					startDate = AppUtil.formatDateHyphen(AppUtil.formatDate(datePicker.getYear(), datePicker
							.getMonth(), datePicker.getDayOfMonth()));
					
					endDateText.setText(startDate);
				}
		}
	}
	
	/**
	 * Account, type and organisation each take the returned extra when AppUtil.isEmpty says it is
	 * not empty, and otherwise the static value from the last save. The two dates always come from
	 * the saved statics, and with no extras at all, all five fields come from the statics.
	 */
	public void fillFromIntent(Intent intent)
	{
		AppUtil.log("----------------");
		Bundle bundle = intent.getExtras();
		// The account text is made black before either branch runs.
		acctText.setTextColor(Color.BLACK);
		if(bundle != null){
			if(!AppUtil.isEmpty(bundle.getString("search_acct"))){
				acctText.setText(bundle.getString("search_acct"));
				AppUtil.log("mAcct = " + bundle.getString("search_acct"));
			}
			else{
				acctText.setText(savedAcct);
				AppUtil.log("mAcct acct= " + savedAcct);
			}
			
			if(!AppUtil.isEmpty(bundle.getString("search_type")))
				typeText.setText(bundle.getString("search_type"));
			else{
				typeText.setText(savedType);
			}
			
			// Only the organisation extra is trimmed before display; the account and type are
			// shown as given.
			if(!AppUtil.isEmpty(bundle.getString("search_stt")))
				orgText.setText(bundle.getString("search_stt").trim());
			else{
				orgText.setText(savedOrg);
			}
			
			startDateText.setText(savedStartDate);
			endDateText.setText(savedEndDate);
		}
		else{
			acctText.setText(savedAcct);
			typeText.setText(savedType);
			orgText.setText(savedOrg);
			
			startDateText.setText(savedStartDate);
			endDateText.setText(savedEndDate);
		}
	}
	
	/**
	 * Each listener is built with this activity, so it can reach the public views, date strings
	 * and records directly.
	 */
	public void bindListeners()
	{
		/* 设置选择账号事件监听 */
		acctLayout.setOnClickListener(new DealSearchClickListener(this));
		
		//设置选择计算开始日期事件监听
		startLayout.setOnClickListener(new DealStartDateClickListener(this));
		
		//设置选择计算结束日期事件监听
		endLayout.setOnClickListener(new DealEndDateClickListener(this));
		
		weekLayout.setOnClickListener(new DealLastWeekClickListener(this));
		monthLayout.setOnClickListener(new DealLastMonthClickListener(this));
		threeMonthLayout.setOnClickListener(new DealLast3MonthsClickListener(this));
		
		//DatePicker页面的确认按钮事件事件监听
		dateButton.setOnClickListener(new DealPickerConfirmListener(this));
		
		searchButton.setOnClickListener(new DealSearchClickListener2(this));
	}
	
	/**
	 * Starts the inline picker on calendar's date and reports changes to DealDateChangedListener.
	 * calendar must already be assigned, which is why onCreate sets it first.
	 */
	public boolean initDatePicker()
	{		
		datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
						 calendar.get(Calendar.DAY_OF_MONTH),
						 new DealDateChangedListener(this));
		
		return pickerInitialized;
	}
	
	/* 请求转账交易查询 */
	public final void requestTransferSearch()
	{
		// The progress indicator is shown before the request is handed off, and the user can
		// cancel it.
		AppUtil.showCancelableProgress(context);
		
		AccountListRequest request = new AccountListRequest();
		// Passed as the literal string; ManageRemoveAccount sends the same request type with
		// "false".
		request.filter = "true";
		
		// The reply goes to transferCallback, the DealAccountSearchCallback built with this
		// activity.
		RequestTaskManager.getInstance().execute(request, transferCallback);
	}
		
	/**
	 * requestCode is ignored and only resultCode picks the action; any other result code leaves
	 * the screen unchanged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 11 closes this screen. SEARCH_REQUEST refills the fields from the returned extras.
		if(resultCode == 11)
			finish();
		else if(resultCode == ActivityInnerSearch.SEARCH_REQUEST)
			fillFromIntent(data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views.
		setContentView(R.layout.deal_transfer_search);
		
		initViews();
		// The inline picker panel starts hidden.
		dateLayout.setVisibility(View.GONE);
		bindListeners();
		
		/* 初始化日期选择器 */
		calendar = Calendar.getInstance();
		// Runs after calendar is assigned on the line above, because initDatePicker reads it.
		initDatePicker();
		
		// Both date fields start on today's date, built the same way as todayDate below.
		startDateText.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(),
				 AppUtil.getCurrentMonth(),
				 AppUtil.getDayOfMonth())));
		
		endDateText.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(),
				 AppUtil.getCurrentMonth(),
				 AppUtil.getDayOfMonth())));
		
		todayDate = AppUtil.formatDateHyphen(AppUtil.formatDate(AppUtil.getCurrentYear(),
				 AppUtil.getCurrentMonth(),
				 AppUtil.getDayOfMonth()));
	}

	/**
	 * Both ids build the same DatePickerDialog opened on calendar's date and reporting to
	 * dateSetListener; any other id falls back to the Activity default.
	 */
	@Override
	protected Dialog onCreateDialog(int id){
		
		Dialog dialog;
		// 根据不同的DialogID构造不同的Dialog对象
		switch (id) {
		

		case PICK_START:
			dialog=new DatePickerDialog(this,
				dateSetListener,
				calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
			break;
		case PICK_END:
			dialog=new DatePickerDialog(this,
					dateSetListener,
					calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	/**
	 * Copies the five visible values into the static fields so fillFromIntent can restore them;
	 * nothing is written into outState here.
	 */
	@Override
    protected void onSaveInstanceState(Bundle outState)
	{		
        super.onSaveInstanceState(outState);
        savedAcct = acctText.getText().toString();//保存账号  
        savedType = typeText.getText().toString(); //保存账号类型  
        savedOrg = orgText.getText().toString();
        savedStartDate = startDateText.getText().toString();
        savedEndDate = endDateText.getText().toString();
    }
}
