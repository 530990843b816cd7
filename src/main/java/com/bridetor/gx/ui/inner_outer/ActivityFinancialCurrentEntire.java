/*
 * Collects a current-account transfer: the pay account, amount, save period, auto-save choice and
 * memo. It then forwards them in a Bundle to the confirmation screen. The pay account is picked
 * from an account list that queryAccountList fetches, and queryPayAcctBalance fetches its balance.
 * Both requests run through RequestTaskManager, and their results arrive in the two callback
 * fields. Account, balance text and amount can be kept in static fields by saveState.
 * fillFromIntent reads them back, so they outlive this activity instance. Result code 11 from
 * downstream is passed back to the caller, and this screen then finishes.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AccountListCallback2;
import unnamed.AccountListCallback5;
import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceQueryCallback2;
import unnamed.BalanceRequest;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;
import unnamed.TransferAccountClickListener;
import unnamed.TransferCheckChangeListener2;
import unnamed.TransferConfirmClickListener;
import unnamed.TransferSubmitClickListener3;

//活期一本通转账
public class ActivityFinancialCurrentEntire extends ActivityBase {

	public TextView payAcctView;// 付款账户
	public TextView balanceView;// 余额
	public EditText amountInput;// 转账金额
	public EditText memoInput;// 备注
	public CheckBox autoSaveCheck;// 自动存款

	TableRow numRow;
	TableRow balanceRow;

	LinearLayout periodLayout;
	LinearLayout saveContainer;
	private Button nextButton;
	Spinner periodSpinner;
	private static final int PERIOD_COUNT = 4;
	private static final int NOTIFY_TYPE = 1;

	/**
	 * These fields are static, so every instance of this screen shares them. A value written by
	 * saveState is still there when the screen is opened again.
	 */
	static String saved_payAcct = "请选择付款账户";
	static String saved_money_value = "";
	static String saved_money = "";
	static String saved_acctNo = "";
	static String saved_period = "";
	static boolean flag_first = false;
	/**
	 * Placeholder balance text that means no balance has been queried. fillFromIntent compares
	 * against it, and onActivityResult restores it when the account changes.
	 */
	public static String money = "进行余额查询";

	/**
	 * Sent on as isSavePyeAcct. The confirmation screen shows "是" only when this is "1".
	 */
	public String saveFlag = "1";

	private LayoutInflater inflater;

	private Context context = this;

	/**
	 * One callback receives the balance reply and the other the account list reply. Each is built
	 * with this activity so it can update the views.
	 */
	BalanceCallback transferCallback = new BalanceQueryCallback2(this);
	AccountListCallback2 balanceCallback = new AccountListCallback5(this);

	String lastPayAcct;
	String periodLabel;

	public static Context getContext(ActivityFinancialCurrentEntire activity) {
		return activity.context;
	}

	public void initViews() {
		numRow = (TableRow) findViewById(R.id.tablerow_num);
		balanceView = (TextView) findViewById(R.id.inner_remain);
		balanceRow = (TableRow) findViewById(R.id.tablerow_bal);

		payAcctView = (TextView) findViewById(R.id.inner_pay_num);
		AppUtil.limitMaxWidthQuarter(payAcctView);
		 
		amountInput = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtil.attachFocusListener(amountInput);

		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);

		autoSaveCheck = (CheckBox) findViewById(R.id.time_cun_Auto);
		autoSaveCheck.setOnCheckedChangeListener(new TransferCheckChangeListener2(
				this));

		// goToCheck uses the spinner position to index both AppUtil.periodLabels and
		// AppUtil.periodCodes. The two arrays must therefore stay parallel and the same length.
		ArrayAdapter<String> pLa = new  ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, AppUtil.periodLabels);
		pLa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		 
		periodSpinner = (Spinner) findViewById(R.id.spinner);
		periodSpinner.setAdapter(pLa);

		memoInput = (EditText) findViewById(R.id.inner_save_beizhu);

	}

	public void setListeners() {

		nextButton.setOnClickListener(new TransferSubmitClickListener3(this));
		balanceRow.setOnClickListener(new TransferAccountClickListener(this));
		numRow.setOnClickListener(new TransferConfirmClickListener(this));
	}

	/**
	 * With extras present, the account shown is left alone. The saved balance is shown only when
	 * it is not the placeholder, and the saved amount is always restored. Without extras, the
	 * account, balance and amount are all restored from the statics.
	 */
	public void fillFromIntent() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (!money.equals("进行余额查询")) {
				balanceView.setText(money);
			}
			amountInput.setText(saved_money_value);
			return;
		} else {
			payAcctView.setText(saved_payAcct);
			balanceView.setText(money);
			amountInput.setText(saved_money_value);
		}
	}

	/**
	 * The spinner position is read once for each key. Position 2, for example, sends
	 * periodLabels[2] as SavePeriod and periodCodes[2] as SavePeriodSubmit.
	 */
	public void goToCheck() {
		String pryAcct = payAcctView.getText().toString();
		String money = amountInput.getText().toString();
		String beizhu = memoInput.getText().toString();

		Bundle bundle = new Bundle();
		bundle.putString("payCardAcctNb", pryAcct);
		bundle.putString("transAmt", money);
		bundle.putString("SavePeriod",
				AppUtil.periodLabels[this.periodSpinner
						.getSelectedItemPosition()]);
		bundle.putString("SavePeriodSubmit",
				AppUtil.periodCodes[this.periodSpinner
						.getSelectedItemPosition()]);
		bundle.putString("isSavePyeAcct", this.saveFlag);
		bundle.putString("beizhu", beizhu != null ? beizhu : "");

		Intent localIntent = new Intent();
		localIntent.setClass(this.context,
				ActivityFinancialCurrentEntireCheck.class);

		localIntent.putExtras(bundle);
		// The confirmation screen is started for a result, so its code 11 reaches onActivityResult
		// here.
		startActivityForResult(localIntent, AppUtil.REQUEST_CODE);
	}

	public final void queryPayAcctBalance() {
		AppUtil.showCancelableProgress((Context) this);

		BalanceRequest localBalanceRequest = new BalanceRequest();
		// 付款账号
		localBalanceRequest.account = this.payAcctView.getText().toString();
		// The balance request is sent with an empty password and the account number taken from the
		// screen.
		localBalanceRequest.password = "";
		RequestTaskManager.getInstance()
				.execute(localBalanceRequest, transferCallback);
	}

	public void saveState() {

		// These fields are static, so the writes through this update the shared class state, not
		// just this instance.
		this.saved_payAcct = payAcctView.getText().toString();
		this.money = balanceView.getText().toString();
		this.saved_money_value = amountInput.getText().toString();

		this.flag_first = true;
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == 11) {
			this.setResult(11);// 将这个结果返给调用的Activity
			this.finish();
		} else if (resultCode == ActivityInnerouterAccountList.REQUEST_CODE && data != null) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// The old account is kept before the view is overwritten so the two can be
				// compared. Picking account B after A resets the balance to the grey placeholder.
				// Picking A again keeps the shown balance.
				this.saved_payAcct = this.payAcctView.getText().toString();
				this.payAcctView.setText(bundle.getString("acct"));
				if (!saved_payAcct.equals(bundle.getString("acct"))) {
					this.payAcctView
							.setTextColor(0xFF000000);
					this.money = "进行余额查询";
					this.balanceView
							.setTextColor(0xFFCFCFCF);
					this.balanceView.setText(this.money);
				}
			}
		}
	}

	public final void queryAccountList() {
		AppUtil.showCancelableProgress(context);

		// Three key/value pairs make up the request. The array size must match the number of pairs
		// filled.
		String[][] params = new String[3][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS0000090";

		params[1][0] = "acctTyp";
		params[1][1] = "000";

		params[2][0] = "acctFlg";
		params[2][1] = "1";

		ServiceRequest req = new ServiceRequest(params);
		RequestTaskManager.getInstance().execute(req, balanceCallback);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_entire);
		inflater = (LayoutInflater) getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		initViews();
		setListeners();
	}

}
