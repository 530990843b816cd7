/*
 * Collects a transfer form (paying account, merchant number, gatherer and manager names, amount)
 * and forwards it to ActivityHelpFarmersonfirm. onCreate finds the views and attaches listeners.
 * The listeners and the callbacks held in fields are all constructed with this activity. Each
 * query method shows a cancelable progress dialog and runs its request through the
 * RequestTaskManager singleton with a fixed callback. Several static fields keep the last entered
 * values across instances: saveInputs writes them, and fillFromIntent and fillFromExtras read them
 * back. Replies from child screens arrive in onActivityResult, where result code 11 is passed up
 * and closes this screen too.
 */
package com.bridetor.gx.ui.HelpFarmers;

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
import com.bridetor.gx.ui.ActivityBase;
import com.bridetor.gx.ui.ActivityInnerSearch;

import unnamed.AccountListCallback2;
import unnamed.AccountListCallback4;
import unnamed.AccountListRequest;
import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.FarmersMerchantListCallback;
import unnamed.HelpFarmersCheckedListener;
import unnamed.HelpFarmersClickListener;
import unnamed.HelpFarmersSmsCallback;
import unnamed.MerchantQueryClickListener;
import unnamed.PayAccountSelectListener;
import unnamed.QueryBalanceCallback;
import unnamed.RefreshClickListener;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ResultCallback;
import unnamed.ServiceRequest;
import unnamed.WithdrawClickListener;

public class ActivityHelpFarmers extends ActivityBase {
	/**
	 * Of these request codes, this file uses REQUEST_CONFIRM to start the confirmation screen.
	 * REQUEST_MANAGE is compared against resultCode in onActivityResult.
	 */
	public static final int REQUEST_MANAGE = 5;
	public static final int REQUEST_GATHER = 2;
	public static final int REQUEST_ACCOUNT = 1;
	public static final int REQUEST_CONFIRM = 4;

	LinearLayout contentLayout;
	private LayoutInflater layoutInflater;
	public CheckBox autoCheckBox;

	public TextView remainText;
	public TextView merchantNumText;
	public EditText transferMoneyEdit, gatherNameEdit;
	public TextView payAcctText;
	/**
	 * Public and starts at "1"; goToConfirm sends whatever value it holds at the moment of the
	 * call as isSaveMer.
	 */
	public String saveMerFlag = "1";
	Button gatherButton;
	EditText manageNameEdit;
	TableRow merchantNumRow;
	TableRow balanceRow;
	TableRow numRow;
	LinearLayout rootLayout;
	private Button confirmButton;

	/**
	 * These statics outlive any single instance. payAcctHint starts as a prompt string and, like
	 * savedGatherNum and savedGatherName, is overwritten by saveInputs and read back by the fill
	 * methods.
	 */
	static String payAcctHint = "请选择付款账户";
	static String savedGatherNum = "";
	/**
	 * Its starting literal doubles as a sentinel. The fill methods compare against it to tell
	 * whether a real balance text was saved, and onActivityResult resets it to the literal when
	 * the account changes.
	 */
	public static String balanceHint = "进行余额查询";
	private Button gatherSpinnerButton;
	static String savedGatherName = "";
	String payAcctNum;
	String unusedText;
	String pendingAmount;
	String transferAmount;
	String transferNote;
	String merchantNum;
	String isSaveMerchant;
	String extraInfo;
	String unusedStr;
	static String savedText = "";
	static boolean hasSavedInput = false;
	/**
	 * Each request method pairs its request with one of these: queryBalance with queryCallback,
	 * checkAccount with initCallback and queryServiceInfo with serviceCallback. listCallback is
	 * not passed to any request in this file.
	 */
	BalanceCallback queryCallback = new QueryBalanceCallback(this);
	AccountListCallback2 initCallback = new AccountListCallback4(this);
	ResponseCallback serviceCallback = new FarmersMerchantListCallback(this);
	ResultCallback listCallback = new HelpFarmersSmsCallback(this);
	private Context context = this;

	// Lets the listeners and callbacks reach this activity's context.
	public static Context contextOf(ActivityHelpFarmers farmers) {
		return farmers.context;
	}

	public void initViews() {
		numRow = (TableRow) findViewById(R.id.tablerow_num);
		balanceRow = (TableRow) findViewById(R.id.tablerow_bal);
		payAcctText = (TextView) findViewById(R.id.inner_pay_num);
		remainText = (TextView) findViewById(R.id.inner_remain);
		gatherSpinnerButton = (Button) findViewById(R.id.inner_spinner_gather);
		merchantNumText = (TextView) findViewById(R.id.help_merchant_num);
		merchantNumRow = (TableRow) findViewById(R.id.tablerow_merchantNum);
		gatherNameEdit = (EditText) findViewById(R.id.inner_gather_name);
		manageNameEdit = (EditText) findViewById(R.id.inner_manage_name);
		transferMoneyEdit = (EditText) findViewById(R.id.inner_transfer_money);
		AppUtil.attachFocusListener(transferMoneyEdit);
		confirmButton = (Button) findViewById(R.id.inner_confirm_next_button);
		autoCheckBox = (CheckBox) findViewById(R.id.inner_Auto);
		autoCheckBox.setOnCheckedChangeListener(new HelpFarmersCheckedListener(
				this));

	}

	/**
	 * Restores the form field by field: a non-empty extra wins, otherwise the saved static is used
	 * (the prompt for the account). For example, extras with an empty search_acct and
	 * inner_gather_num "123" show payAcctHint in the account view and 123 as the merchant number.
	 * The amount always comes from the instance field transferAmount, which in this file is set
	 * only by saveInputs and goToConfirm.
	 */
	public void fillFromIntent(Intent intent) {
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			if (bundle.getString("search_acct") != null
					&& !bundle.getString("search_acct").equals("")) {
				payAcctText.setText(bundle.getString("search_acct"));
			} else {
				payAcctText.setText(payAcctHint);
			}
			if (bundle.getString("hand_work_PS") != null
					&& !bundle.getString("hand_work_PS").equals("")) {
			}
			if (bundle.getString("inner_gather_num") != null
					&& !bundle.getString("inner_gather_num").equals("")) {
				this.merchantNumText.setText(bundle
						.getString("inner_gather_num"));
			} else {
				this.merchantNumText
						.setText(savedGatherNum);
			}
			if (bundle.getString("inner_gather_nm") != null
					&& !bundle.getString("inner_gather_nm").equals("")) {
				gatherNameEdit.setText(bundle.getString("inner_gather_nm"));
			} else {
				gatherNameEdit
						.setText(savedGatherName);
			}
			// While balanceHint still equals the default literal the balance view is left as it
			// is, so only a previously saved balance is written back.
			if (!balanceHint.equals("进行余额查询")) {
				remainText.setText(balanceHint);
			}
			transferMoneyEdit
					.setText(transferAmount);

		} else {
			payAcctText.setText(payAcctHint);
			merchantNumText.setText(savedGatherNum);
			gatherNameEdit.setText(savedGatherName);
			remainText.setText(balanceHint);
			transferMoneyEdit
					.setText(transferAmount);

		}
	}

	public void bindListeners() {
		gatherSpinnerButton.setOnClickListener(new HelpFarmersClickListener(
				this));
		confirmButton.setOnClickListener(new WithdrawClickListener(this));
		balanceRow.setOnClickListener(new PayAccountSelectListener(this));
		numRow.setOnClickListener(new RefreshClickListener(this));
		merchantNumRow.setOnClickListener(new MerchantQueryClickListener(this));

	}

	/**
	 * Uses the same keys as fillFromIntent but reads this activity's own intent. When a bundle
	 * exists, it only overwrites fields whose extra is non-empty; the saved statics are used only
	 * when there is no bundle at all.
	 */
	public void fillFromExtras() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (bundle.getString("search_acct") != null
					&& !bundle.getString("search_acct").equals("")) {
				payAcctText.setText(bundle.getString("search_acct"));
			}
			if (bundle.getString("hand_work_PS") != null
					&& !bundle.getString("hand_work_PS").equals("")) {
			}
			if (bundle.getString("inner_gather_num") != null
					&& !bundle.getString("inner_gather_num").equals("")) {
				this.merchantNumText.setText(bundle
						.getString("inner_gather_num"));
			}
			if (bundle.getString("inner_gather_nm") != null
					&& !bundle.getString("inner_gather_nm").equals("")) {
				gatherNameEdit.setText(bundle.getString("inner_gather_nm"));
			}
			if (!balanceHint.equals("进行余额查询")) {
				remainText.setText(balanceHint);
			}
			transferMoneyEdit
					.setText(transferAmount);

		} else {
			payAcctText.setText(payAcctHint);
			merchantNumText.setText(savedGatherNum);
			gatherNameEdit.setText(savedGatherName);
			remainText.setText(balanceHint);
			transferMoneyEdit
					.setText(transferAmount);

		}
	}

	/**
	 * Queries the balance for whatever text the account view currently shows; queryCallback
	 * handles the reply.
	 */
	public final void queryBalance() {
		AppUtil.showCancelableProgress((Context) this);
		BalanceRequest balanceRequest = new BalanceRequest();
		balanceRequest.account = payAcctText.getText().toString();
		balanceRequest.password = "";
		RequestTaskManager.getInstance().execute(balanceRequest,
				queryCallback);
	}

	/**
	 * Snapshots the form into the statics and the instance field transferAmount, then sets
	 * hasSavedInput.
	 */
	public void saveInputs() {
		payAcctHint = payAcctText.getText()
				.toString();
		balanceHint = remainText.getText()
				.toString();
		savedGatherName = gatherNameEdit.getText()
				.toString();
		transferAmount = transferMoneyEdit
				.getText().toString();
		savedGatherNum = this.merchantNumText
				.getText().toString();
		hasSavedInput = true;
	}

	/**
	 * Requests the account list with filter "true"; initCallback handles the reply.
	 */
	public final void checkAccount() {
		AppUtil.showCancelableProgress(this.context);
		AccountListRequest request = new AccountListRequest();
		request.filter = "true";
		RequestTaskManager.getInstance().execute(request, initCallback);
	}

	/**
	 * Sends service MBS5000110 with operTyp 2 through executeWithdrawalPoints.
	 * ActivityHelpFarmersMenu and ActivityMerchantDel send the same two pairs.
	 */
	public final void queryServiceInfo() {
		AppUtil.showCancelableProgress(this.context);
		String[][] nameValuePair = new String[2][2];
		nameValuePair[0][0] = "serviceType";
		nameValuePair[0][1] = "MBS5000110";
		nameValuePair[1][0] = "operTyp";
		nameValuePair[1][1] = "2";
		ServiceRequest serviceRequest = new ServiceRequest(nameValuePair);
		RequestTaskManager.getInstance().executeWithdrawalPoints(serviceRequest,
				serviceCallback);
	}

	/**
	 * The extra keys built below are the ones ActivityHelpFarmersonfirm.fillFromExtras reads, so
	 * renaming a key here needs the same change there.
	 */
	public final void goToConfirm() {
		payAcctNum = payAcctText.getText().toString();
		transferAmount = transferMoneyEdit.getText().toString();
		merchantNum = merchantNumText.getText().toString();
		isSaveMerchant = saveMerFlag;

		Bundle bundle = new Bundle();
		bundle.putString("pyrAcctNb", payAcctNum);
		bundle.putString("transAmt", transferAmount);
		bundle.putString("merNode", merchantNum);
		bundle.putString("isSaveMer", isSaveMerchant);
		bundle.putString("mEditGatherName", gatherNameEdit.getText()
				.toString());
		bundle.putString("mEditGathermanager", manageNameEdit.getText()
				.toString());
		Intent intent = new Intent(context,
				ActivityHelpFarmersonfirm.class);
		intent.putExtras(bundle);
		// Started for a result, so a result code 11 coming back from the confirmation screen
		// reaches onActivityResult.
		this.startActivityForResult(intent, REQUEST_CONFIRM);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch tests resultCode, not requestCode. Code 11 is forwarded with setResult(11)
		// before finishing, so this screen's caller receives 11 as well.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == 2) {

			// For code 2, the merchant number and name come from the merNode and acctTypNms
			// extras.
			Bundle bundle = data.getExtras();

			if (bundle != null) {
				this.merchantNumText.setText(bundle.getString("merNode"));
				gatherNameEdit.setText(bundle.getString("acctTypNms"));
			}

		} else if (resultCode == ActivityInnerSearch.SEARCH_REQUEST) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// The old account text is kept in payAcctHint before the new one is shown. If they
				// differ (old "A", new "B"), the balance belonged to the old account and is reset
				// to the default literal in light grey. Picking the same account keeps the shown
				// balance.
				payAcctHint = payAcctText.getText().toString();
				payAcctText.setText(bundle.getString("search_acct"));
				if (!payAcctHint.equals(bundle.getString("search_acct"))) {
					payAcctText.setTextColor(Color.BLACK);
					balanceHint = "进行余额查询";
					remainText.setTextColor(0xFFCFCFCF);
					remainText.setText(balanceHint);
				}
			}
		} else if (resultCode == REQUEST_MANAGE) {
			// Here REQUEST_MANAGE (5) is matched as a result code; the extras supply the number,
			// name and manager name.
			Bundle bundle = data.getExtras();

			if (bundle != null) {
				this.merchantNumText.setText(bundle.getString("mEditGatherNum"));

				gatherNameEdit.setText(bundle.getString("mEditGatherName"));
				manageNameEdit.setText(bundle.getString("mEditGathermanager"));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helpfarmers_first);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Views must be found before bindListeners attaches listeners to them; the form itself is
		// not filled during onCreate.
		initViews();
		bindListeners();
	}

}
