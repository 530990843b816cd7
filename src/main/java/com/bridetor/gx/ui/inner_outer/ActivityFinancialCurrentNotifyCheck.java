/*
 * Shows a confirmation screen for a transfer whose details arrive as Intent extras, and submits it
 * as a keyed service request once a trade password is given. onCreate sets the layout and then
 * calls initViews, bindListeners and loadExtras in that order. The order matters because
 * loadExtras writes into views that initViews must already have looked up. submitTransfer packs
 * nine key/value pairs, including the SHA-1 hex of the password, and hands them to the shared
 * RequestTaskManager with a TransferResultHandler callback. A child screen returning result code
 * 11 makes this screen pass 11 up and close.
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

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.ResponseCallback;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;
import unnamed.TradePasswordClickListener2;
import unnamed.TransferResultHandler;

public class ActivityFinancialCurrentNotifyCheck extends ActivityBase {

	private static final int FLAG_ONE = 1;
	private static final int FLAG_TWO = 2;
	private static final int FLAG_THREE= 3;
	
	
	TextView payAcctView, toAcctView,transAmtView,periodView,remarkView;
	public EditText passwordInput;
	String payAcct, savePeriod;
	public String transAmt;
	String memo;
	public String savePeriodSubmit;
	private Button confirmButton;
	/**
	 * Refers to the Activity itself. It is exposed through getOwnerContext and is used as the
	 * context for the progress dialog.
	 */
	private Context context=this;
	/**
	 * Built during field initialization with this Activity, so the handler is bound to this
	 * instance before onCreate runs.
	 */
	ResponseCallback callback = new TransferResultHandler(this);
	
	/**
	 * A static accessor that returns the instance's private context field, which is the Activity
	 * itself.
	 */
	public static Context getOwnerContext(ActivityFinancialCurrentNotifyCheck o) {
		return o.context;
	}
	public void initViews() {

		
		confirmButton = (Button) findViewById(R.id.inner_confirm_ok);

		payAcctView = (TextView) findViewById(R.id.inner_msg_payacct);
		toAcctView = (TextView)findViewById(R.id.inner_msg_toacct);
		transAmtView = (TextView) findViewById(R.id.inner_msg_transamt);
		periodView = (TextView) findViewById(R.id.inner_msg_period);
		remarkView = (TextView) findViewById(R.id.inner_beizhu);
		
		passwordInput = (EditText) findViewById(R.id.inner_msg_pass);

		// When the mbr6100 flag in AppConfig.context is set, the screen title is replaced with a
		// fixed label.
		if(AppConfig.context.mbr6100){
			
			((TextView)findViewById(R.id.notifymtitle)).setText("活期转周周乐");
			
		}
		
		
		// The same flag also hides the period row and its notice layout, so periodView is still
		// filled by loadExtras but not shown.
		if(AppConfig.context.mbr6100) { 
			View s_View = findViewById(R.id.cunqiview);
			RelativeLayout s_Notif = (RelativeLayout) findViewById(R.id.cunqiNotify);
			s_View.setVisibility(View.GONE);
			s_Notif.setVisibility(View.GONE);

		}
	}

	public final void submitTransfer(String password) {
		// Each row is a [key, value] pair, and there are exactly nine rows. Adding a field without
		// enlarging the array throws ArrayIndexOutOfBoundsException.
		String[][] postDataP = new String[9][2];
		postDataP[0][0] = "serviceType";
		postDataP[0][1] = "MBS3000110";

		postDataP[1][0] = "pyrAcctNb";
		// The payer account is read from the view rather than the payAcct field, so it is whatever
		// loadExtras displayed.
		postDataP[1][1] = payAcctView.getText().toString();

		postDataP[2][0] = "transAmt";
		// transAmt must parse as a double. A null value throws NullPointerException, and
		// non-numeric text throws NumberFormatException. For example, "100" becomes "100.0" and is
		// then passed through formatPrice.
		postDataP[2][1] = AppUtil.formatPrice(new Double(transAmt).toString());

		postDataP[3][0] = "savePeriod";
		// This sends the separate SavePeriodSubmit extra, not the display text shown in
		// periodView.
		postDataP[3][1] = savePeriodSubmit;

		postDataP[4][0] = "ok";
		postDataP[4][1] = "";

		postDataP[5][0] = "memo";
		postDataP[5][1] = memo;

		postDataP[6][0] = "payPwd";
		// Only the SHA-1 hex of the password is sent, never the plain text.
		postDataP[6][1] = AppUtil.sha1Hex(password);
		postDataP[7][0] = "currencyTyp";
		postDataP[7][1] = "CNY";
		postDataP[8][0] = "acctTyp";
		postDataP[8][1] = "004";

		AppUtil.showCancelableProgress(context);
		ServiceRequest r = new ServiceRequest(postDataP);
		// Sets a static mode on the shared manager before executing. Because the field is static,
		// the value stays in place for later requests from other screens.
		RequestTaskManager.mode=1;
		RequestTaskManager.getInstance().execute(r, callback);

	}

	public void bindListeners() {

		confirmButton.setOnClickListener(new TradePasswordClickListener2(this));

	}

	/**
	 * With extras present, each view is filled from them. The amount is shown via Double then
	 * formatMoney plus a unit suffix; for example, "1500" becomes "1500.0", is formatted, and then
	 * gets the suffix.
	 */
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			payAcct = bundle.getString("payCardAcctNb");
			transAmt = bundle.getString("transAmt");
			savePeriod = bundle.getString("SavePeriod");
			savePeriodSubmit = bundle.getString("SavePeriodSubmit");
			payAcctView.setText(payAcct);
			AppUtil.log("transAmt = " +bundle.getString("transAmt"));
			AppUtil.log("getFormat = " +AppUtil.formatMoney(bundle.getString("transAmt")));
			transAmtView.setText(AppUtil.formatMoney(new Double(transAmt).toString())+"元");
			periodView.setText(savePeriod);
			memo = bundle.getString("beizhu");
			remarkView.setText(memo);
		} else {
			payAcctView.setText(payAcct);
			transAmtView.setText(transAmt);
		}
		// In both branches, the to-account view shows the same payer account.
		toAcctView.setText(payAcct);
	}

	/**
	 * Copies the displayed text back into the fields. transAmt then holds the formatted text with
	 * its unit suffix, not the raw number.
	 */
	public void readInputs() {
		payAcct = payAcctView.getText().toString();
		transAmt = transAmtView.getText().toString();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 from a child screen is forwarded unchanged and closes this screen, so the
		// chain of screens unwinds.
		if(resultCode == 11){
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_notify_confirm);

		initViews();
		bindListeners();
		loadExtras();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
