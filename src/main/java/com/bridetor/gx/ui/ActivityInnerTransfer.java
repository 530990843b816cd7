/*
 * Main form for an in-bank transfer. The user types an amount, then either goToConfirm opens
 * ActivityInnerConfirm or submitTransfer sends the request directly. Child screens hand back a
 * payer account, payee or memo through onActivityResult by result codes
 * ActivityInnerSearch.SEARCH_REQUEST, ActivityInnerGather.GATHER_REQUEST and
 * ActivityPSList.RESULT_SELECT. Form values are kept in static default fields shared by every
 * instance: saveState and the payer-account branch of onActivityResult write them, and readExtras
 * and restoreFromIntent read them. Each query method shows a cancelable progress dialog and hands
 * its request to RequestTaskManager with its own callback field.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AccountListCallback2;
import unnamed.AppUtil;
import unnamed.AccountListRequest;
import unnamed.AccountSearchCallback;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.CheckPayeeRequest;
import unnamed.InnerTransferAccountClickListener;
import unnamed.InnerTransferActionListener;
import unnamed.InnerTransferSubmitListener;
import unnamed.InnerTransferTextWatcher;
import unnamed.InnerTransferResultCallback;
import unnamed.PayeeCallback;
import unnamed.PayeeListClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResultCallback;
import unnamed.TransferCheckChangeListener;
import unnamed.TransferInnerRequest;
import unnamed.TransferPayeesResultHandler;
import unnamed.TransferSmsCodeResultHandler;
import unnamed.TransferSubmitClickListener;

public class ActivityInnerTransfer extends ActivityBase {
	public static final int CONFIRM_RESULT = 16;
	private Button nextButton;
	Button okButton;
	private Button gatherSpinnerButton;

	private LayoutInflater inflater;
	LinearLayout contentLayout;
	public TextView payNumView;
	public TextView remainView;
	public EditText gatherNumEdit;
	public EditText gatherNameEdit; // 查询返回收款人姓名
	public EditText amountEdit;
	public TextView memoView;
	public CheckBox autoCheckBox;

	String savedPayAcct;
	String savedRecAcct;

	TableRow numRow;
	TableRow memoRow;
	TableRow balRow;
	LinearLayout rowsLayout;

	/**
	 * Defaults to "1"; the same value goes both into the confirm bundle and into the direct
	 * TransferInnerRequest.
	 */
	public String isSavePayee = "1";

	private Context context = this;
	/**
	 * Each request kind has its own callback built around this activity: queryPayAcct uses
	 * payAcctQueryCallback, queryBalance uses balanceQueryCallback, queryInnerList uses
	 * innerListCallback and submitTransfer uses remitCallback.
	 */
	BalanceCallback payAcctQueryCallback = new InnerTransferResultCallback(this);
	AccountListCallback2 balanceQueryCallback = new AccountSearchCallback(this);
	PayeeCallback innerListCallback = new TransferPayeesResultHandler(this);
	ResultCallback remitCallback = new TransferSmsCodeResultHandler(this);
	/**
	 * These are static, so the values outlive a single activity instance and are shared by all of
	 * them. The balance default also works as a marker: the literal prompt text means no balance
	 * has been fetched yet.
	 */
	static String defaultPayAcct = "请选择付款账户";
	public static String defaultBalanceText = "进行余额查询";
	static String defaultGatherNum = "";
	static String defaultGatherName = "";
	static String defaultTransAmt = "";
	static String defaultMemo = "";

	static boolean hasSavedState = false;

	public static Context contextOf(ActivityInnerTransfer ait) {
		return ait.context;
	}

	public void initViews() {
		numRow = (TableRow) findViewById(R.id.tablerow_num);
		balRow = (TableRow) findViewById(R.id.tablerow_bal);
		memoRow = (TableRow) findViewById(R.id.tablerow_memo);
		payNumView = (TextView) findViewById(R.id.inner_pay_num);
		remainView = (TextView) findViewById(R.id.inner_remain);
		gatherSpinnerButton = (Button) findViewById(R.id.inner_spinner_gather);
		gatherNumEdit = (EditText) findViewById(R.id.inner_gather_num);
		gatherNameEdit = (EditText) findViewById(R.id.inner_gather_name);
		amountEdit = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtil.attachFocusListener(amountEdit);
		memoView = (TextView) findViewById(R.id.inner_transferPS);
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
		autoCheckBox = (CheckBox) findViewById(R.id.inner_Auto);
		autoCheckBox.setOnCheckedChangeListener(new TransferCheckChangeListener(this));

		memoView.addTextChangedListener(new InnerTransferTextWatcher(this));
	}

	/**
	 * Unlike readExtras, any empty or missing extra here falls back to its static default, so the
	 * payer, memo and payee views are always rewritten. The balance is overwritten only when the
	 * stored text differs from the prompt, and the amount always comes from the stored default.
	 */
	public void restoreFromIntent(Intent intent) {

		Bundle extras = intent.getExtras();
		if (extras != null) {
			// 付款账户
			if (extras.getString("search_acct") == null
					|| extras.getString("search_acct").equals("")) {
				payNumView.setText(defaultPayAcct);
			} else {
				payNumView.setText(extras.getString("search_acct"));
			}

			// 转账附言
			if (extras.getString("hand_work_PS") == null
					|| extras.getString("hand_work_PS").equals("")) {
				memoView.setText(defaultMemo);
			} else {
				memoView.setText(extras.getString("hand_work_PS"));
			}
			// 收款账户
			if (extras.getString("inner_gather_num") == null
					|| extras.getString("inner_gather_num").equals("")) {
				gatherNumEdit.setText(defaultGatherNum);
			} else {
				gatherNumEdit.setText(extras.getString("inner_gather_num"));
			}

			if (extras.getString("inner_gather_nm") == null
					|| extras.getString("inner_gather_nm").equals("")) {
				gatherNameEdit.setText(defaultGatherName);
			} else {
				gatherNameEdit.setText(extras.getString("inner_gather_nm"));
			}
			// 账户余额
			if (!defaultBalanceText.equals("进行余额查询")) {
				remainView.setText(defaultBalanceText);
			}
			// 转账金额
			amountEdit.setText(defaultTransAmt);

		} else {
			payNumView.setText(defaultPayAcct);
			memoView.setText(defaultMemo);
			gatherNumEdit.setText(defaultGatherNum);
			gatherNameEdit.setText(defaultGatherName);
			remainView.setText(defaultBalanceText);
			amountEdit.setText(defaultTransAmt);
		}

	}

	public void initListeners() {

		gatherSpinnerButton.setOnClickListener(new TransferSubmitClickListener(this));
		nextButton.setOnClickListener(new InnerTransferSubmitListener(this));
		balRow.setOnClickListener(new InnerTransferAccountClickListener(this));
		numRow.setOnClickListener(new InnerTransferActionListener(this));
		memoRow.setOnClickListener(new PayeeListClickListener(this));
	}

	/**
	 * Called from onCreate after initViews because it writes into the views. With extras present,
	 * an empty or missing value leaves the view's layout text as it is; without extras, every view
	 * takes its static default.
	 */
	public void readExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// 付款账户
			if (extras.getString("search_acct") == null
					|| extras.getString("search_acct").equals("")) {

			} else {
				payNumView.setText(extras.getString("search_acct"));
			}

			// 转账附言

			if (extras.getString("hand_work_PS") == null
					|| extras.getString("hand_work_PS").equals("")) {
			} else {
				memoView.setText(extras.getString("hand_work_PS"));

			}
			// 收款账户
			if (extras.getString("inner_gather_num") == null
					|| extras.getString("inner_gather_num").equals("")) {
			} else {
				gatherNumEdit.setText(extras.getString("inner_gather_num"));
			}

			if (extras.getString("inner_gather_nm") == null
					|| extras.getString("inner_gather_nm").equals("")) {
			} else {
				gatherNameEdit.setText(extras.getString("inner_gather_nm"));
			}
			// 账户余额
			if (!defaultBalanceText.equals("进行余额查询")) {
				remainView.setText(defaultBalanceText);
			}
			// 转账金额
			amountEdit.setText(defaultTransAmt);
		} else {
			payNumView.setText(defaultPayAcct);
			memoView.setText(defaultMemo);
			gatherNumEdit.setText(defaultGatherNum);
			gatherNameEdit.setText(defaultGatherName);
			remainView.setText(defaultBalanceText);
			amountEdit.setText(defaultTransAmt);
		}

	}

	/**
	 * Packs the form into the keys that ActivityInnerConfirm.readExtras reads and starts that
	 * screen for a result. The amount is parsed with Double.valueOf, so an empty or non-numeric
	 * amount throws NumberFormatException; "100" becomes "100.0" before formatMoney.
	 */
	public void goToConfirm() {
		String strPayAcct = payNumView.getText().toString();
		String amountStr = amountEdit.getText().toString();
		Bundle bundle = new Bundle();

		// 付款账户卡号
		bundle.putString("payCardAcctNb", strPayAcct);
		// 收款人账户
		bundle.putString("rcvAcct", gatherNumEdit.getText().toString());
		// 收款人户名
		bundle.putString("rcvCustNm", gatherNameEdit.getText().toString());
		// 转账金额
		bundle.putString("transAmt",
				AppUtil.formatMoney(Double.valueOf(amountStr).toString()));
		// 转账
		bundle.putString("memo", memoView.getText().toString());
		// 是否保存收款人

		bundle.putString("isSavePyeAcct", isSavePayee);
		Intent intent = new Intent();
		intent.setClass(context, ActivityInnerConfirm.class);
		intent.putExtras(bundle);
		startActivityForResult(intent, AppUtil.REQUEST_CODE);

	}

	/**
	 * Asks for the balance of the account shown in payNumView with an empty password; the reply
	 * goes to payAcctQueryCallback.
	 */
	public final void queryPayAcct() {
		AppUtil.showCancelableProgress(context);
		BalanceRequest req = new BalanceRequest();
		req.account = payNumView.getText().toString();
		req.password = "";
		RequestTaskManager.getInstance().execute(req, payAcctQueryCallback);
	}

	/**
	 * Copies every form field into the static defaults, so a later instance or a later readExtras
	 * call can restore them.
	 */
	public void saveState() {

		defaultPayAcct = payNumView.getText().toString();
		defaultMemo = memoView.getText().toString();
		defaultBalanceText = remainView.getText().toString();
		defaultGatherName = gatherNameEdit.getText().toString();
		defaultTransAmt = amountEdit.getText().toString();
		defaultGatherNum = gatherNumEdit.getText().toString();

		hasSavedState = true;
	}

	public final void queryBalance() {
		AppUtil.showCancelableProgress(context);
		AccountListRequest req = new AccountListRequest();
		// Sends an account-list request with the filter set to "true"; the reply goes to
		// balanceQueryCallback.
		req.filter = "true";
		RequestTaskManager.getInstance().execute(req, balanceQueryCallback);
	}

	public final void queryInnerList() {
		AppUtil.showCancelableProgress(context);
		CheckPayeeRequest req = new CheckPayeeRequest();
		req.accountType = "0";
		RequestTaskManager.getInstance().execute(req, innerListCallback);
	}

	/**
	 * Example: an amount of "50" is parsed to 50.0, turned back into "50.0", then passed through
	 * formatPrice before it is sent. Empty input makes Double.valueOf throw before any request is
	 * built.
	 */
	public final void submitTransfer() {
		AppUtil.showCancelableProgress((Context) this);

		// 付款金额
		final String transAmt = AppUtil.formatPrice(Double.valueOf(amountEdit.getText().toString()).toString());

		TransferInnerRequest req = new TransferInnerRequest();
		req.payerAccountNumber = payNumView.getText().toString();
		req.payeeAccountNumber = gatherNumEdit.getText().toString();
		req.payeeName = gatherNameEdit.getText().toString();
		req.currencyType = "CNY";
		req.transferAmount = transAmt;
		req.addMessage = memoView.getText().toString();
		req.isSavePayeeAccount = isSavePayee;

		RequestTaskManager.getInstance().execute(req, remitCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 11 closes this form without relaying the code.
		if (resultCode == 11) {
			finish();
		}
		// 返回选择付款账户重取付款账户信息
		else if (resultCode == ActivityInnerSearch.SEARCH_REQUEST) {
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					// The previous payer account is stored in the static default before the view
					// changes, so the comparison below can tell whether a different account was
					// chosen.
					defaultPayAcct = payNumView.getText().toString();
					payNumView.setText(bundle.getString("search_acct"));
					// 若付款账户卡号有改变则更新余额查询TextView
					if (!(defaultPayAcct.equals(bundle.getString("search_acct")))) {
						// 修改textView的值
						payNumView.setTextColor(Color.BLACK);
						// A new payer account makes the shown balance stale, so the marker prompt
						// is restored in opaque light grey. restoreFromIntent and readExtras then
						// also stop reusing the old balance.
						defaultBalanceText = "进行余额查询";
						remainView.setTextColor(0xffcfcfcf);
						remainView.setText(defaultBalanceText);
					}
				}
			}
		}
		// 返回选择收款账户重取收款账户信息
		else if (resultCode == ActivityInnerGather.GATHER_REQUEST) {
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					// Both payee fields are replaced from the returned bundle's inner_gather_num
					// and inner_gather_nm values.
					gatherNumEdit.setText(bundle.getString("inner_gather_num"));
					gatherNameEdit.setText(bundle.getString("inner_gather_nm"));
				}
			}
		}
		// 返回选择转账附言重取转账附言
		else if (resultCode == ActivityPSList.RESULT_SELECT) {
			if (data != null) {
				Bundle bundle = data.getExtras();

				if (bundle != null) {
					// 修改textView的值
					memoView.setTextColor(Color.BLACK);
					// The memo turns black once a value is chosen, as the payer account does
					// above.
					memoView.setText(bundle.getString("hand_work_PS"));
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_first);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// initViews must come before readExtras and initListeners, because both of them use the
		// views it looks up.
		initViews();
		readExtras();
		initListeners();
	}

}
