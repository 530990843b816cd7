/*
 * Collects and sends a notice request on a notice-deposit account. The screen shows account
 * details taken from the caller's extras and offers a two-item operation spinner and fields for
 * notify amount, notify number, memo and password. It also has an all-notice toggle and a draw
 * date prefilled with today. submitNotice turns these views into a twelve-row name/value array and
 * hands it to RequestTaskManager with TransferResultCallback2. Date picking goes through the
 * DatePickerDialog built in onCreateDialog from the calendar field. A non-cancelled result for
 * request code 1, 2 or 3 closes the screen with RESULT_OK.
 */
package com.bridetor.gx.ui.inner_outer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.Calendar;

import unnamed.AppUtil;
import unnamed.DatePickedListener;
import unnamed.HideKeyboardTouchListener;
import unnamed.NoticeSpinnerSelectionListener;
import unnamed.NoticeToggleListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;
import unnamed.TransferConfirmClickListener2;
import unnamed.TransferResultCallback2;

public class ActivityFinancialRegulaNotifyNoticeCheck extends ActivityBase {

	private static final int OPTION_ONE = 1;

	private static final int OPTION_TWO = 2;

	private static final int OPTION_THREE = 3;

	private TextView titleView;

	private Button confirmButton;

	TextView payAcctView;

	TextView balanceView;

	TextView periodView;

	TextView startDateView;

	public EditText passEdit;

	Spinner operSpinner;

	public View numView;
	public RelativeLayout numLayout;

	public View quaneView;
	public RelativeLayout quaneLayout;
	
	
	public View notifyView;
	public RelativeLayout notifyNumLayout;
	

	
	public EditText notifyAmountEdit;
	public EditText notifyNumEdit;
	ToggleButton  notifyAllToggle;
	
	EditText memoEdit;
	String acctNum;

	
	public String title;
	public String balance;
	String limitTimes;
	String startDate;
	String endDate;

	String subAccount;

	/**
	 * Spinner entries. Their positions, 0 and 1, become the operTyp value sent by submitNotice, so
	 * reordering them changes what is sent.
	 */
	public String[] operTypes = new String[] { "通知", "通知撤销" };

	Calendar calendar;

	/**
	 * Reads the private context field declared below; declaration order is irrelevant because the
	 * field is only read when this method is called.
	 */
	public static Context contextOf(ActivityFinancialRegulaNotifyNoticeCheck o) {
		return o.context;
	}

	private Context context = this;

	RelativeLayout endDateLayout;

	public TextView endDateView;

	/**
	 * Field initialisers run when the activity object is constructed, before onCreate, so this
	 * listener exists before any view is looked up.
	 */
	View.OnTouchListener endDateTouchListener = new HideKeyboardTouchListener(
			ActivityFinancialRegulaNotifyNoticeCheck.this);

	public void initViews() {
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		balanceView = (TextView) findViewById(R.id.child_msg_yuer);

		periodView = (TextView) findViewById(R.id.child_msg_period);

		startDateView = (TextView) findViewById(R.id.child_msg_start);

		passEdit = (EditText) findViewById(R.id.inner_msg_pass);

		operSpinner = (Spinner) findViewById(R.id.spinner);
		
		numView=findViewById(R.id.numview) ;
		numLayout=(RelativeLayout) findViewById(R.id.numLayout);
		
		quaneView=findViewById(R.id.quaneView) ;
		quaneLayout=(RelativeLayout) findViewById(R.id.quaneNotice);
		
		notifyView=findViewById(R.id.notyfyview) ;		
		notifyNumLayout=(RelativeLayout) findViewById(R.id.notyfynum);
		
		
		notifyAmountEdit=(EditText) findViewById(R.id.inner_transfer_notifyamout);
		notifyNumEdit=(EditText) findViewById(R.id.inner_transfer_notifynum);
		
		endDateLayout = (RelativeLayout) findViewById(R.id.trans_search_zhiqu_layout);
		// Touching the draw-date row runs HideKeyboardTouchListener, which is built with this
		// activity.
		endDateLayout.setOnTouchListener(endDateTouchListener);

		// The default draw date is today: AppUtil's current year, month and day are combined by
		// formatDate and hyphenated by formatDateHyphen. submitNotice strips the hyphens back out.
		endDateView = (TextView) findViewById(R.id.trans_search_end_date);
		// set defaults to end date
		endDateView.setText(AppUtil.formatDateHyphen(AppUtil.formatDate(
				AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),
				AppUtil.getDayOfMonth())));
		
		notifyAllToggle=(ToggleButton) findViewById(R.id.child_msg_notifytoggle);
		notifyAllToggle.setOnCheckedChangeListener(new NoticeToggleListener(ActivityFinancialRegulaNotifyNoticeCheck.this));
		
		 // The adapter shows operTypes with the platform's stock spinner layouts, and
		 // NoticeSpinnerSelectionListener receives each selection.
		 ArrayAdapter<String> adapter= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,operTypes);
		 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 operSpinner.setAdapter(adapter);
		 operSpinner.setOnItemSelectedListener(new NoticeSpinnerSelectionListener(ActivityFinancialRegulaNotifyNoticeCheck.this));
		 
		 memoEdit=(EditText) findViewById(R.id.inner_save_beizhu);
	}

	public void bindListeners() {
		confirmButton.setOnClickListener(new TransferConfirmClickListener2(
				ActivityFinancialRegulaNotifyNoticeCheck.this));
	}

	public void readExtras() {
		Bundle b = getIntent().getExtras();
		// payAcctView keeps the account number from extras, and submitNotice reads it back from
		// that label as noticeAcct.
		if (b != null) {
			acctNum = b.getString("mAcctNum");

			balance = b.getString("accountMoneys");
			limitTimes = b.getString("accountLimitTimes");
			startDate = b.getString("accountStartDates");
			endDate = b.getString("accountEndDates");

			payAcctView.setText(acctNum);
			periodView.setText(limitTimes);
			startDateView.setText(AppUtil.formatDateHyphen(startDate));
			balanceView.setText(balance + "\u5143");
			
			subAccount = b.getString("acctSub");

		} else {
			payAcctView.setText(acctNum);
			notifyAmountEdit.setText(balance);
		}
	}

	
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:
			dialog = new DatePickerDialog(
					ActivityFinancialRegulaNotifyNoticeCheck.this,
					dateSetListener, calendar.get(Calendar.YEAR),
					calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	/**
	 * Created at field initialisation, so it already exists when onCreateDialog passes it to the
	 * DatePickerDialog.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickedListener(
			ActivityFinancialRegulaNotifyNoticeCheck.this);

	
	public final void submitNotice(String pwd) {
		// Twelve name/value rows in a fixed order, and all of them are filled below.
		String[][] args = new String[12][2];
		args[0][0] = "serviceType";
		args[0][1] = "MBS3000220";

		args[1][0] = "noticeAcct";
		args[1][1] = payAcctView.getText().toString();

		args[2][0] = "transAmt";
		// The notify amount is parsed with Double.valueOf, so an empty or non-numeric field throws
		// NumberFormatException. The same parsed value is sent as both transAmt and noticeAmt.
		args[2][1] = AppUtil.formatPrice(Double.valueOf(notifyAmountEdit.getText().toString())
				.toString());

		args[3][0] = "subAcct";
		args[3][1] = subAccount;

		args[4][0] = "memo";
		args[4][1] = memoEdit.getText().toString();

		args[5][0] = "payPwd";
		args[5][1] = AppUtil.sha1Hex(pwd);

		
		args[6][0] = "currencyTyp";
		args[6][1] = "CNY";
		
		// 0: 通知, 1: 通知撤销
		args[7][0] = "operTyp";
		// For an ArrayAdapter, getSelectedItemId returns the selected position. So the first entry
		// sends "0" and the second sends "1".
		args[7][1] = "" + operSpinner.getSelectedItemId();


		args[8][0] = "noticeNb";
		// The notify number is sent whatever the state of the all-notice toggle.
		args[8][1] = notifyNumEdit.getText().toString();

		args[9][0] = "noticeAllFlg";
		args[9][1] = notifyAllToggle.isChecked()?"1":"0";

		args[10][0] = "noticeAmt";
		args[10][1] = AppUtil.formatPrice(Double.valueOf(notifyAmountEdit.getText().toString())
				.toString());
		
		args[11][0] = "drawDt";
		// A date shown as yyyy-MM-dd is sent as yyyyMMdd once the hyphens are removed.
		args[11][1] = 	endDateView.getText().toString().replace("-", "");

		AppUtil.showCancelableProgress(context);
		ServiceRequest req = new ServiceRequest(args);
		RequestTaskManager.mode = 1;
		RequestTaskManager.getInstance().execute(req, responseCallback);
	}

	/**
	 * Declared after submitNotice but initialised with the other fields before onCreate runs, so
	 * it is set before any submit.
	 */
	ResponseCallback responseCallback = new TransferResultCallback2(
			ActivityFinancialRegulaNotifyNoticeCheck.this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.financial_regular_notify_notice_confirm);

		// calendar must be set here, before any date dialog is created in onCreateDialog.
		calendar = Calendar.getInstance();

		initViews();
		bindListeners();

		readExtras();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState();
	}

	public void saveState() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A non-cancelled result for request code 1, 2 or 3 closes this screen with RESULT_OK. Any
		// other request code, and any RESULT_CANCELED result, leaves it open.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {

			case 1:
				setResult(RESULT_OK);
				finish();
				break;
			case 2:
				setResult(RESULT_OK);
				finish();
				break;
			case 3:
				setResult(RESULT_OK);
				finish();
				break;
			
			default:
				break;
			}
		}
	}
}
