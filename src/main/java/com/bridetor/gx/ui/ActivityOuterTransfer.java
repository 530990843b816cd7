/*
 * Main screen for a transfer to another bank. The user picks a payer account, payee, receiving
 * organization and memo, types an amount and submits. Rows and buttons get listener objects built
 * on this activity. Values picked on child screens come back through onActivityResult, keyed on
 * the result code, and update the matching labels and gatherOrgIdValue. Balance, transfer,
 * memo-list and account-list requests each go through RequestTaskManager with a per-instance
 * callback. saveFields copies the form into static fields shared by every instance.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppConfig;
import unnamed.AccountListRequest;
import unnamed.AccountListCallback2;
import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceCallback2;
import unnamed.BalanceRequest;
import unnamed.BankClickListener;
import unnamed.CheckPayeeRequest;
import unnamed.ConfirmCallback;
import unnamed.AccountSearchCallback2;
import unnamed.FlagCheckListener;
import unnamed.PayAccountClickListener;
import unnamed.PayeeCallback;
import unnamed.PayeeListCallback;
import unnamed.PayeeListClickListener2;
import unnamed.RequestTaskManager;
import unnamed.SavePayeeCheckListener;
import unnamed.SearchClickListener;
import unnamed.TransferConfirmCallback;
import unnamed.TransferInnerExtRequest;
import unnamed.TransferNextClickListener;
import unnamed.TransferSubmitClickListener2;

public class ActivityOuterTransfer extends ActivityBase {

	private static final int REQUEST_PICK = 1;
	public static final int REQUEST_ORG_SELECT = 19;

	LayoutInflater inflater;
	TableRow numRow;
	TableRow balRow;
	TableRow memoRow;
	RelativeLayout orgRow;
	Button nextButton;
	public TextView payNumText;
	public TextView remainText;

	public TextView transferPsText;
	public TextView recOrgText;
	public EditText gatherNumEdit;
	public EditText gatherNameEdit;
	public EditText transferMoneyEdit;
	public CheckBox autoCheck;
	public CheckBox inTimeCheck;
	/**
	 * Sent as isSavePayeeAccount. It starts as "1" and is public, so it can be changed from
	 * outside the class.
	 */
	public String transferType = "1";
	public String remark;
	Button gatherButton;
	/**
	 * These static defaults are placeholder texts. saveFields overwrites them, and a changed payer
	 * account resets balanceLabel.
	 */
	static String payAcctNo = "请选择付款账户";
	static String balanceLabel = "进行余额查询";
	static String gatherNo = "";
	static String gatherName = "";
	static String transferAmount = "";
	static String transferMemo = "";
	static String gatherOrg = "";
	static String gatherOrgId = "";
	String payMemo;

	/**
	 * Receiving organization id, sent as receiverAccountServicer. It stays null until a payee
	 * result or an organization result arrives.
	 */
	public String gatherOrgIdValue;

	/**
	 * Held as the string "true" or "false". It is set through setRapidFlag and forced to "false"
	 * on channel 1.
	 */
	private String isRapid = "false";
	private Context context = this;
	BalanceCallback balanceCallback = new BalanceCallback2(this);
	ConfirmCallback transferCallback = new TransferConfirmCallback(this);
	PayeeCallback psCallback = new PayeeListCallback(this);
	AccountListCallback2 rapidCallback = new AccountSearchCallback2(this);

	public static Context getContext(ActivityOuterTransfer to) {
		return to.context;
	}

	/**
	 * Returns the flag it stored, so a caller can use the value in the same expression.
	 */
	public static String setRapidFlag(ActivityOuterTransfer to, String flag) {
		to.isRapid = flag;
		return flag;
	}
	
	// 初始化控件
	public void initViews() {
		payNumText = (TextView) findViewById(R.id.outer_pay_num);
		remainText = (TextView) findViewById(R.id.outer_remain);
		transferPsText = (TextView) findViewById(R.id.outer_transferPS);
		recOrgText = (TextView) findViewById(R.id.outer_rec_opeOrg);
		gatherNumEdit = (EditText) findViewById(R.id.outer_gather_num);
		gatherNameEdit = (EditText) findViewById(R.id.outer_gather_name);
		transferMoneyEdit = (EditText) findViewById(R.id.outer_transfer_money);
		AppUtil.attachFocusListener(transferMoneyEdit);
		inTimeCheck = (CheckBox) findViewById(R.id.check_in_time);
		autoCheck = (CheckBox) findViewById(R.id.outer_Auto);
		nextButton = (Button) findViewById(R.id.outer_confirm_next_button);
		gatherButton = (Button) findViewById(R.id.outer_spinner_gather);
		numRow = (TableRow) findViewById(R.id.outer_tablerow_num);
		balRow = (TableRow) findViewById(R.id.outer_tablerow_bal);
		memoRow = (TableRow) findViewById(R.id.outer_tablerow_memo);
		orgRow = (RelativeLayout) findViewById(R.id.outer_tablerow_opeOrg);
		// On channel 1 the instant option is unchecked, hidden and isRapid is reset. The check
		// listeners are attached only after this, so unchecking here does not fire
		// FlagCheckListener.
		if (AppConfig.context.channel == 1) {
			inTimeCheck.setChecked(false);
			isRapid = "false";
			inTimeCheck.setVisibility(View.GONE);
		}
		autoCheck.setOnCheckedChangeListener(new SavePayeeCheckListener(this));
		inTimeCheck.setOnCheckedChangeListener(new FlagCheckListener(this));
	}

	public void setListeners() {
		nextButton.setOnClickListener(new TransferSubmitClickListener2(this));
		gatherButton.setOnClickListener(new SearchClickListener(this));
		numRow.setOnClickListener(new BankClickListener(this));
		balRow.setOnClickListener(new PayAccountClickListener(this));
		memoRow.setOnClickListener(new PayeeListClickListener2(this));
		orgRow.setOnClickListener(new TransferNextClickListener(this));
	}

	// 余额查询
	public final void queryBalance() {
		AppUtil.showCancelableProgress(this);
		BalanceRequest request = new BalanceRequest();
		// Queries whatever the payer label shows, which is still its layout text if no account has
		// been picked.
		request.account = payNumText.getText().toString();
		request.password = "";
		RequestTaskManager.getInstance().execute(request, balanceCallback);
	}
	/**
	 * Copies the current form values into the static fields, so they outlive this instance.
	 */
	public void saveFields() {
		payAcctNo = payNumText.getText().toString();
		transferMemo = transferPsText.getText().toString();
		balanceLabel = remainText.getText().toString();

		gatherName = gatherNameEdit.getText().toString();
		transferAmount = transferMoneyEdit.getText().toString();
		gatherNo = gatherNumEdit.getText().toString();
		gatherOrg = recOrgText.getText().toString();
		gatherOrgId = gatherOrgIdValue;
	}
	// 发送转账请求
	public final void submitTransfer() {
		AppUtil.showCancelableProgress(this);
		// The entry is parsed and reformatted: "12.5" passes through Double.toString as "12.5"
		// before AppUtil.formatPrice. An empty or non-numeric entry throws NumberFormatException
		// here, after the progress has already been shown.
		String collectionMoney = AppUtil.formatPrice(Double.valueOf(transferMoneyEdit.getText().toString()).toString());
		AppUtil.log("amt = "+Double.valueOf(transferMoneyEdit.getText().toString()));
		TransferInnerExtRequest request = new TransferInnerExtRequest();
		request.payerAccountNumber = payNumText.getText().toString();
		request.payeeAccountNumber = gatherNumEdit.getText().toString();
		request.payeeName = gatherNameEdit.getText().toString();
		request.currencyType = "CNY";
		request.transferAmount = collectionMoney;
		request.addMessage = transferPsText.getText().toString();
		request.isSavePayeeAccount = transferType;

		// The organization id comes from the last payee or organization result, not from the label
		// text.
		request.receiverAccountServicer = gatherOrgIdValue;
		request.openBranchName = recOrgText.getText().toString();
		// Sent as the string form of the flag, for example "false" on channel 1.
		request.isRapid = isRapid;
		AppUtil.log("isRapid = " + isRapid);
		RequestTaskManager.getInstance().execute(request, transferCallback);
	}
	public final void requestHandWorkPs()
	{
		AppUtil.showCancelableProgress(context);
		CheckPayeeRequest request = new CheckPayeeRequest();
		// The list result goes to psCallback, which is expected to act on this activity.
		request.accountType = "2";
		RequestTaskManager.getInstance().execute(request, psCallback);
	}
	
	public final void requestRapidSetting()
	{
		AppUtil.showCancelableProgress(context);
		AccountListRequest request = new AccountListRequest();
		// filter is sent as the string "true", not as a boolean.
		request.filter = "true";
		RequestTaskManager.getInstance().execute(request, rapidCallback);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 closes this screen. Otherwise the switch is on resultCode, not requestCode, so
		// each child screen must return its own code as the result.
		if (resultCode == 11) {
			finish();
		} else {
			switch (resultCode) {
			case ActivityInnerSearch.SEARCH_REQUEST: {
				if (data == null) {
					break;
				}

				Bundle b = data.getExtras();
				if (b == null) {
					break;
				}
				// The old payer is captured before the label is overwritten, so a change can be
				// detected.
				payAcctNo = payNumText.getText().toString();
				this.payNumText.setText(b
						.getString("search_acct"));
				// Only a different account resets the balance label to its grey placeholder.
				// Picking the same account again keeps the balance already shown.
				if (!payAcctNo.equals(b
						.getString("search_acct"))) {
					payNumText.setTextColor(Color.BLACK);
					balanceLabel = "进行余额查询";
					remainText.setTextColor(0xFFcfcfcf);
					remainText.setText(balanceLabel);
				}

			}
				break;
			case ActivityOuterGather.REQUEST_CODE: {
				if (data == null) {
					break;
				}

				Bundle b = data.getExtras();
				if (b == null) {
					break;
				}
				// A payee pick sets the number, name, organization label and organization id
				// together.
				recOrgText.setTextColor(Color.BLACK);
				gatherNumEdit.setText(b
						.getString("outer_gather_num"));
				gatherOrgIdValue = b.getString("outer_gather_orgid");
				gatherNameEdit.setText(b
						.getString("outer_gather_nm"));
				recOrgText.setText(b
						.getString("outer_gather_org"));
			}
				break;
			case ActivityPSList.RESULT_SELECT: {
				if (data == null) {
					break;
				}

				Bundle b = data.getExtras();
				if (b == null) {
					break;
				}
				// Only the memo label changes. Its color switches from the placeholder grey to
				// black.
				transferPsText.setTextColor(Color.BLACK);
				transferPsText.setText(b.getString("hand_work_PS"));
			}
				break;
			// An organization pick updates only the organization label and id. The payee number
			// and name are kept.
			case REQUEST_ORG_SELECT: {
				if (data == null) {
					break;
				}

				Bundle b = data.getExtras();
				if (b == null) {
					break;
				}
				recOrgText.setTextColor(Color.BLACK);
				recOrgText.setText(b.getString("outer_gather_org"));
				gatherOrgIdValue = b.getString("outer_gather_orgid");
				System.out.println("OuterTransfer = " + gatherOrgIdValue);
			}
				break;
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.outer_first);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// initViews must run before setListeners, because the listeners attach to the views it
		// finds.
		initViews();
		setListeners();
	}
}
