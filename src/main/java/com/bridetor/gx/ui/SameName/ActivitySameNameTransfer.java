/*
 * Form for a transfer between the customer's own accounts: payer, payee, amount, memo and balance.
 * Form values outlive an instance through static fields: saveFormState copies the view text into
 * them, and loadExtras and loadIntentExtras fall back to them. Clicks on table rows start other
 * screens, whose results reach onActivityResult by result code and fill the payer, payee or memo;
 * mode decides whether a search result fills the payer or the payee. Each network call (balance,
 * account list, payee check, transfer) shows a cancelable progress dialog and goes through the
 * RequestTaskManager singleton with its own callback, which holds this activity.
 */
package com.bridetor.gx.ui.SameName;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;
import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityPSList;
import com.bridetor.gx.ui.ActivityInnerGather;

import unnamed.AccountListCallback2;
import unnamed.AccountListRequest;
import unnamed.AppConfig;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.CheckPayeeRequest;
import unnamed.AppUtil;
import unnamed.MemoTextWatcher;
import unnamed.PayAccountSelectListener2;
import unnamed.PayeeCallback;
import unnamed.PayeeListClickListener3;
import unnamed.RequestTaskManager;
import unnamed.ResultCallback;
import unnamed.SameNameTransferAccountListCallback;
import unnamed.SameNameTransferClickListener;
import unnamed.SameNameTransferPayeeCallback;
import unnamed.SameNameTransferResultCallback;
import unnamed.SameNameTransferSmsHandler;
import unnamed.TransferInnerRequest;
import unnamed.TransferTypeFirstListener;
import unnamed.TransferTypeSecondListener;

public class ActivitySameNameTransfer extends ActivityBase {
	
	private static final int REQUEST_SELECT_PAYER = 1;
	private static final int REQUEST_SELECT_PAYEE = 2;
	private static final int REQUEST_MEMO = 3;
	@SuppressWarnings("unused")
	private static final int REQUEST_AMOUNT = 4;
	
	/**
	 * These static fields act as the form's memory and are shared by every instance while the
	 * process lives. defaultBalanceHint is also compared with the literal prompt to tell whether a
	 * balance has been saved.
	 */
	public static String defaultPayerHint = "请选择付款账户";
	public static String defaultBalanceHint = "进行余额查询";
	static String defaultPayeeNumber = "";
	static String defaultSearchAcct = "";
	static String defaultAmount = "";
	static String defaultMemo = "";
	/**
	 * Set to true once saveFormState has copied the form into the static fields.
	 */
	static boolean hasSavedValues = false;
	
	private Context context = this;
	
	private Button nextButton;
	LinearLayout contentLayout;
	private LayoutInflater layoutInflater;
	public TextView payerView;
	public TextView balanceView;
	public TextView payeeView;
	TableRow numberRow;
	TableRow payeeRow;
	TableRow memoRow;
	TableRow balanceRow;
	public EditText amountEdit;
	Button queryButton;
	LinearLayout rootLayout;
	public TextView memoView;
	
	String payerNumber;
	String payeeNumber;
	// 为0时选择付款账户，否则选择收款账户
	public int mode;
	
	/**
	 * Sent as isSavePyeAcct to the confirm screen and as isSavePayeeAccount in the transfer
	 * request; "1" is the starting value.
	 */
	public String isSavePayee = "1";
	
	/**
	 * Each callback receives this activity so it can update the views when its request finishes.
	 */
	BalanceCallback queryBalanceCallback = new SameNameTransferResultCallback(this);
	
	AccountListCallback2 queryInfoCallback = new SameNameTransferAccountListCallback(this);
	
	PayeeCallback accountInfoCallback = new SameNameTransferPayeeCallback(this);
	
	ResultCallback submitCallback = new SameNameTransferSmsHandler(this);
	
	public static Context getActivityContext(ActivitySameNameTransfer transfer) {
		return transfer.context;
	}
	
	public void initViews() {
		numberRow = (TableRow) findViewById(R.id.tablerow_num);
		balanceRow = (TableRow) findViewById(R.id.tablerow_bal);
		memoRow = (TableRow) findViewById(R.id.tablerow_memo);
		payeeRow = (TableRow) findViewById(R.id.tablerow_shounum);
		payerView = (TextView) findViewById(R.id.inner_pay_num);
		balanceView = (TextView) findViewById(R.id.inner_remain);
		payeeView = (TextView) findViewById(R.id.inner_pay_shounum);
		amountEdit = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtil.attachFocusListener(amountEdit);
		memoView = (TextView) findViewById(R.id.inner_transferPS);
		
		// 这里初始化按钮
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		
		// The watcher holds this activity, so memo edits can affect the form's other fields.
		memoView.addTextChangedListener(new MemoTextWatcher(this));
	}
	
	/**
	 * Unlike loadExtras, a missing or empty key here resets the view to its static default instead
	 * of leaving the layout text.
	 */
	public void loadIntentExtras(Intent intent) {
		Bundle bundle = intent.getExtras();
		
		if (bundle != null) {
			// A null or empty value falls back: if search_acct is "", payerView shows
			// defaultPayerHint.
			if (bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("")) {
				payerView.setText(bundle.getString("search_acct"));
			} else {
				payerView.setText(ActivitySameNameTransfer.defaultPayerHint);
			}
			
			if (bundle.getString("hand_work_PS") != null && !bundle.getString("hand_work_PS").equals("")) {
				memoView.setText(bundle.getString("hand_work_PS"));
			} else {
				memoView.setText(defaultMemo);
			}
			
			if (bundle.getString("inner_gather_num") != null && !bundle.getString("inner_gather_num").equals("")) {
				payeeView.setText(bundle.getString("inner_gather_num"));
			} else {
				payeeView.setText(defaultPayeeNumber);
			}
			
			// The balance is restored only after defaultBalanceHint has been changed from the
			// prompt, for example by saveFormState copying a queried balance.
			if (!ActivitySameNameTransfer.defaultBalanceHint.equals("进行余额查询")) {
				balanceView.setText(ActivitySameNameTransfer.defaultBalanceHint);
			}
			
			// The amount never comes from the extras; it is always the saved defaultAmount.
			amountEdit.setText(defaultAmount);
			
		} else {
			payerView.setText(ActivitySameNameTransfer.defaultPayerHint);
			memoView.setText(defaultMemo);
			payeeView.setText(defaultPayeeNumber);
			balanceView.setText(ActivitySameNameTransfer.defaultBalanceHint);
			amountEdit.setText(defaultAmount);
		}
	}
	
	public void bindListeners() {
		nextButton.setOnClickListener(new SameNameTransferClickListener(this));
		balanceRow.setOnClickListener(new PayAccountSelectListener2(this));
		numberRow.setOnClickListener(new TransferTypeFirstListener(this));
		payeeRow.setOnClickListener(new TransferTypeSecondListener(this));
		memoRow.setOnClickListener(new PayeeListClickListener3(this));
	}
	 
	// 加载上一次输入的值
	public void loadExtras() {
		// Called from onCreate after initViews, so the views exist; keys with empty values leave
		// the layout text in place.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("")) {
				payerView.setText(bundle.getString("search_acct"));
			}
			
			if (bundle.getString("hand_work_PS") != null && !bundle.getString("hand_work_PS").equals("")) {
				memoView.setText(bundle.getString("hand_work_PS"));
			}
			
			if (bundle.getString("inner_gather_num") != null && !bundle.getString("inner_gather_num").equals("")) {
				payeeView.setText(bundle.getString("inner_gather_num"));
			}
			
			if (!ActivitySameNameTransfer.defaultBalanceHint.equals("进行余额查询")) {
				balanceView.setText(ActivitySameNameTransfer.defaultBalanceHint);
			}
			
			// The amount is restored from the static field even when extras are present.
			amountEdit.setText(defaultAmount);
		} else {
			payerView.setText(defaultPayerHint);
			memoView.setText(defaultMemo);
			payeeView.setText(defaultPayeeNumber);
			balanceView.setText(defaultBalanceHint);
			amountEdit.setText(defaultAmount);
		}
	}
	
	// 只构建确认界面的参数，不启动界面
	public void openConfirmScreen() {
		String payAccountNumber = payerView.getText().toString();
		String transferValue = amountEdit.getText().toString();
		
		Bundle bundle = new Bundle();
		bundle.putString("payCardAcctNb", payAccountNumber);
		bundle.putString("rcvAcct", payeeView.getText().toString());
		// The typed amount is parsed with Double.valueOf, so "50" becomes "50.0" before
		// formatting; empty or non-numeric input throws NumberFormatException.
		bundle.putString("transAmt", AppUtil.formatMoney(Double.valueOf(transferValue).toString()));
		bundle.putString("memo", memoView.getText().toString());
		bundle.putString("isSavePyeAcct", isSavePayee);
		
		Intent intent = new Intent();
		intent.setClass(context, ActivityInnerConfirm.class);
		intent.putExtras(bundle);
	}
	
	// 保存界面上的内容
	public void saveFormState() {
		// The payer text, including a chosen account, becomes the new defaultPayerHint, so the
		// next instance shows it in place of the prompt.
		ActivitySameNameTransfer.defaultPayerHint = payerView.getText().toString();
		ActivitySameNameTransfer.defaultMemo = memoView.getText().toString();
		ActivitySameNameTransfer.defaultBalanceHint = balanceView.getText().toString();
		ActivitySameNameTransfer.defaultAmount = amountEdit.getText().toString();
		ActivitySameNameTransfer.defaultPayeeNumber = payeeView.getText().toString();
		// From here on the static fields reflect this form.
		ActivitySameNameTransfer.hasSavedValues = true;
	}
	
	// 查询付款账户的余额
	public final void queryPayerAccount() {
		AppUtil.showCancelableProgress(this);
		BalanceRequest balanceRequest = new BalanceRequest();
		// The account is whatever payerView shows, which is still the prompt text if no payer has
		// been chosen.
		balanceRequest.account = payerView.getText().toString();
		balanceRequest.password = "";
		RequestTaskManager.getInstance().execute(balanceRequest, queryBalanceCallback);
	}
	
	public final void queryBalance() {
		AppUtil.showCancelableProgress(context);
		AccountListRequest innerAccountListRequest2 = new AccountListRequest();
		// The filter is the string "true", where ManageLossAccount sends "false";
		// SameNameTransferAccountListCallback receives the answer.
		innerAccountListRequest2.filter = "true";
		RequestTaskManager.getInstance().execute(innerAccountListRequest2, queryInfoCallback);
	}
	
	public final void queryAccountInfo() {
		AppUtil.showCancelableProgress(context);
		CheckPayeeRequest checkPayeeRequest = new CheckPayeeRequest();
		// Account type is sent as "0"; SameNameTransferPayeeCallback receives the answer.
		checkPayeeRequest.accountType = "0";
		RequestTaskManager.getInstance().execute(checkPayeeRequest, accountInfoCallback);
	}
	
	public final void submitTransfer() {
		AppUtil.showCancelableProgress(this);
		// The typed amount is parsed and then passed through formatPrice; for example "12.5" is
		// formatted from "12.5". Empty or non-numeric input throws before any request is built.
		String amt = AppUtil.formatPrice(Double.valueOf(amountEdit.getText().toString()).toString());
		
		TransferInnerRequest innerTransferRequest = new TransferInnerRequest();
		innerTransferRequest.payerAccountNumber = payerView.getText().toString();
		innerTransferRequest.payeeAccountNumber = payeeView.getText().toString();
		innerTransferRequest.currencyType = "CNY";
		
		innerTransferRequest.transferAmount = amt;
		innerTransferRequest.addMessage = memoView.getText().toString();
		innerTransferRequest.isSavePayeeAccount = isSavePayee;
		// The payee name is always AppConfig.customerName, whichever payee account is shown.
		innerTransferRequest.payeeName = AppConfig.customerName;
		RequestTaskManager.getInstance().execute(innerTransferRequest, submitCallback);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_same);
		// The inflater is obtained before the views are set up.
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initViews();
		// The saved values are loaded before the listeners are attached, so restoring text does
		// not go through any click handler.
		loadExtras();
		bindListeners();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// There is no return here, so the checks below still run against the same resultCode.
		if(resultCode == 11){
			setResult(11);
			finish();
		}
		if(resultCode == ActivityInnerSearch.SEARCH_REQUEST){
			Bundle bundle = data.getExtras();
			
			if (bundle != null) {
				// The old payer text is stored first, so it can be compared with the new selection
				// below.
				ActivitySameNameTransfer.defaultPayerHint = payerView.getText().toString();
				if (this.mode == 0) {
					payerView.setText(bundle.getString("search_acct"));
					
					// If the payer changed, the balance resets to the grey prompt, because the old
					// balance belongs to the previous account. For example, moving from payer A to
					// payer B clears B's balance display.
					if (!ActivitySameNameTransfer.defaultPayerHint.equals(bundle.getString("search_acct"))) {
						payerView.setTextColor(Color.BLACK);

						ActivitySameNameTransfer.defaultBalanceHint = "进行余额查询";
						balanceView.setTextColor(0xFFCFCFCF);
						balanceView.setText(ActivitySameNameTransfer.defaultBalanceHint);
						
						// Stores the newly chosen account so that the payee comparison below uses
						// it.
						ActivitySameNameTransfer.defaultPayerHint = payerView.getText().toString();
					}
					
					// If the new payer equals the current payee, the payee is cleared to a grey
					// prompt and the user is told to choose another payee.
					if (ActivitySameNameTransfer.defaultPayerHint.equals(payeeView.getText().toString())) {
						payeeView.setTextColor(0xFFCFCFCF);
						payeeView.setText("请选择收款账户");
						AppUtil.showAlertWithConfirm(context, "付款账户与收款账户不能相同,请重新选择收款账户");
					}
				} else {
					// When mode is not 0 the search result fills the payee, and no comparison with
					// the payer is made.
					payeeView.setTextColor(Color.BLACK);
					payeeView.setText(bundle.getString("search_acct"));
				}
			}
		}
		if(resultCode == ActivityInnerGather.GATHER_REQUEST){
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					// A gather result replaces the payee text but leaves its colour unchanged.
					payeeView.setText(bundle.getString("inner_gather_num"));
				}
				
			}
		}
		if(resultCode == ActivityPSList.RESULT_SELECT){
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					// A chosen memo switches from the grey prompt to black text.
					memoView.setTextColor(Color.BLACK);
					memoView.setText(bundle.getString("hand_work_PS"));
				}
			}
		}
	}
}
