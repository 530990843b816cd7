/*
 * Runs the first confirmation step for moving money out of a notice-deposit account. onCreate
 * inflates the layout, looks up the views, attaches listener objects and then copies the caller's
 * extras into fields and labels. goToSubmit gathers those fields, the typed amount, the notify
 * toggle, the notify number and the memo into a Bundle and starts
 * ActivityFinancialRegulaNotifyCheckSubmit for a result. Each listener object is constructed with
 * this activity. When the next screen returns result code 11, this screen passes the same code up
 * and closes.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.RegulaNotifyResultListener;
import unnamed.ResponseCallback;
import unnamed.TransferAmountClickListener;
import unnamed.TransferAmountToggleListener;
import unnamed.TransferCheckToggleListener;

public class ActivityFinancialRegulaNotifyCheck extends ActivityBase {

	private static final int OPTION_ONE = 1;

	private static final int OPTION_TWO = 2;

	private static final int OPTION_THREE = 3;

	private TextView titleView;

	private Button confirmButton;

	/**
	 * Refers to this activity; contextOf returns it for any caller that holds an instance.
	 */
	private Context context = this;

	TextView balanceView;
	
	public EditText amountEdit;
	TextView periodView;

	public ToggleButton periodToggle;

	TextView startDateView;
	
	ToggleButton notifyToggle;

	public EditText notifyNumEdit;
	
	public View notifyView;
	
	public RelativeLayout notifyNumLayout;

	public EditText memoEdit;
	String acctNum;

	public String accountMoney;
	public String availableMoney;
	String limitTimes;
	String startDate;
	String endDate;
	String subAccount;

	ResponseCallback responseCallback = new RegulaNotifyResultListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.financial_regular_notify_confirm);

		// initViews must run before readExtras, because readExtras writes into periodView,
		// startDateView and balanceView and would hit null references otherwise.
		initViews();
		bindListeners();

		readExtras();

	}

	public static Context contextOf(ActivityFinancialRegulaNotifyCheck o) {
		return o.context;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState();
	}

	public void initViews() {
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);
		balanceView = (TextView) findViewById(R.id.child_msg_yuer);
		amountEdit = (EditText) findViewById(R.id.inner_transfer_money);
		periodView = (TextView) findViewById(R.id.child_msg_period);

		periodToggle = (ToggleButton) findViewById(R.id.child_msg_toggle);
		startDateView = (TextView) findViewById(R.id.child_msg_start);

		notifyToggle = (ToggleButton) findViewById(R.id.child_msg_notifytoggle);
		notifyNumEdit = (EditText) findViewById(R.id.inner_transfer_notifynum);
		notifyView = findViewById(R.id.notyfyview);
		
		notifyNumLayout = (RelativeLayout) findViewById(R.id.notyfynum);
		// Both toggles get listener objects built with this activity instead of separate view
		// references.
		notifyToggle.setOnCheckedChangeListener(new TransferCheckToggleListener(
				ActivityFinancialRegulaNotifyCheck.this));

		periodToggle.setOnCheckedChangeListener(new TransferAmountToggleListener(
				ActivityFinancialRegulaNotifyCheck.this));

		memoEdit = (EditText) findViewById(R.id.inner_save_beizhu);
		
		// When the global mbr6100 flag is set, the title text is replaced and the period row and
		// its separator view are hidden. The local periodView shadows the field of the same name
		// and points at a different view id.
		if(AppConfig.context.mbr6100){
			((TextView)findViewById(R.id.mtitle)).setText("周周乐转活期");
			
			View periodView=findViewById(R.id.child_msg_period_view);
			RelativeLayout periodLayout=(RelativeLayout) findViewById(R.id.child_msg_period_layout);
			periodView.setVisibility(View.GONE);
			periodLayout.setVisibility(View.GONE);
		}
	}

	public void saveState() {

	}

	public void bindListeners() {
		confirmButton.setOnClickListener(new TransferAmountClickListener(
				ActivityFinancialRegulaNotifyCheck.this));
	}

	public void readExtras() {
		// Each value is read by key from the caller's extras. A missing key gives null from
		// Bundle.getString, and that null is what reaches the AppUtil formatters below.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			acctNum = b.getString("mAcctNum");

			accountMoney = b.getString("accountMoneys");
			availableMoney=b.getString("accountAvlMoneys");
			limitTimes = b.getString("accountLimitTimes");
			startDate = b.getString("accountStartDates");
			endDate = b.getString("accountEndDates");

			periodView.setText(limitTimes);
			startDateView.setText(AppUtil.formatDateHyphen(startDate));
			balanceView
					.setText(AppUtil.formatMoney(accountMoney) + "\u5143");

			subAccount = b.getString("acctSub");

		} else {
			amountEdit.setText(accountMoney);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 is handed to this screen's own caller before finishing, so each screen up
		// the chain that checks for 11 closes in turn.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}

	}

	/**
	 * Builds the extras that ActivityFinancialRegulaNotifyCheckSubmit.readExtras reads back under
	 * the same keys, so a key renamed here must be renamed there too.
	 */
	public final void goToSubmit() {
		Bundle b = new Bundle();

		b.putString("noticeAcct", acctNum);
		b.putString("Amt", accountMoney);
		b.putString("accountLimitTimes", limitTimes);
		b.putString("accountStartDates", startDate);
		b.putString("accountEndDates", endDate);
		// The typed amount is parsed with Double.valueOf, so an empty or non-numeric entry throws
		// NumberFormatException here. The string form of the parsed value is what reaches
		// formatPrice: "12.50" or "012.5" both become "12.5".
		b.putString("transAmt", AppUtil.formatPrice(Double.valueOf(amountEdit.getText()
				.toString()).toString()));
		b.putString("acctSub", subAccount);
		// noticeFlg is "1" when the notify toggle is on and "0" otherwise. noticeNb carries the
		// typed notify number only when the toggle is on and an empty string otherwise, which
		// keeps the two keys consistent.
		b.putString("noticeFlg",notifyToggle.isChecked()?"1":"0");
		b.putString("memo", memoEdit.getText().toString());
		b.putString("noticeNb", notifyToggle.isChecked()?notifyNumEdit.getText().toString():"");

		Intent i = new Intent(context,ActivityFinancialRegulaNotifyCheckSubmit.class);
		i.putExtras(b);
		// Started for a result so that onActivityResult can see result code 11 coming back from
		// the submit screen.
		startActivityForResult(i, AppUtil.REQUEST_CODE);
	}

}
