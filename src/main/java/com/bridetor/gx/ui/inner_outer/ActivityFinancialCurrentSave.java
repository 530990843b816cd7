/*
 * Collects a transfer entry of payer account, payee number and name, amount and memo, then
 * forwards it to ActivityInnerConfirm or submits it directly as a TransferInnerRequest. saveState
 * copies the inputs into static default* fields. loadExtras and restoreFromIntent read those
 * fields back, so pending input outlives a single instance within the process. Each network call
 * (balance, account list, payee check, transfer) first shows a cancelable progress dialog. It then
 * goes through RequestTaskManager with a callback object created at field initialization and bound
 * to this Activity. onActivityResult switches on the request code to take the payer, payee or memo
 * from the child screen's extras.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;
import com.bridetor.gx.ui.ActivityInnerConfirm;

import unnamed.AccountListCallback2;
import unnamed.AccountListRequest;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.CheckPayeeRequest;
import unnamed.AppUtil;
import unnamed.PayeeCallback;
import unnamed.PayeeListClickListener4;
import unnamed.PayeeListResponseHandler2;
import unnamed.RequestTaskManager;
import unnamed.ResultCallback;
import unnamed.SaveAccountListResponseHandler;
import unnamed.SaveAccountSelectClickListener;
import unnamed.SaveBalanceResponseHandler;
import unnamed.SaveClickListener;
import unnamed.SaveSubmitClickListener;
import unnamed.SaveTransferClickListener;
import unnamed.SmsResponseHandler;
import unnamed.TransferInnerRequest;

public class ActivityFinancialCurrentSave extends ActivityBase {

	/**
	 * onActivityResult switches on these request codes to decide which fields to update from the
	 * returned extras.
	 */
	private static final int REQUEST_PAY_ACCOUNT = 1;
	private static final int REQUEST_PAYEE = 2;
	private static final int REQUEST_MEMO= 3;
	private static final int REQUEST_CONFIRM =4;

	CheckBox saveCheckBox;
	public TextView payAcctView;
	LinearLayout contentLayout;
	public TextView balanceView;
	public EditText gatherNumInput, gatherNameInput, transAmtInput;
	private Button cancelButton;
	private Button backButton;
	Button nextButton;
	public TextView memoView;
	TableRow numRow, balRow,numOutRow;
	LinearLayout memoLayout;
	Spinner acctTypeSpinner;
	private LayoutInflater inflater;

	// Pending State
	static String defaultPayAcct = "请选择付款账户";
	/**
	 * This is the placeholder prompt. The restore methods compare against this exact literal to
	 * tell whether a real balance result has replaced it.
	 */
	public static String balanceQueryText = "进行余额查询";
	static String defaultInnerNum = "";
	static String defaultInnerName = "";
	static String defaultMemo = "";
	static String defaultHandMemo="";
	static boolean hasSavedState = false;
	/**
	 * Defaults to "1". It is forwarded both as isSavePyeAcct to the confirm screen and as
	 * isSavePayeeAccount on a direct submit.
	 */
	public String savePyeFlag="1";

	/**
	 * A static accessor that returns the instance's private context field, which is the Activity
	 * itself.
	 */
	public static Context getOwnerContext(ActivityFinancialCurrentSave o) {
		return o.context;
	}

	String pendingPayAcct, pendingInnerAcct;

	public void initState() {
	}

	/**
	 * For each field, a non-null, non-empty extra wins; otherwise the saved static default is
	 * shown. Unlike loadExtras, this overwrites every field either way.
	 */
	public void restoreFromIntent(Intent rdata) {
		Bundle bundle = rdata.getExtras();
		if (bundle != null) {

			if (bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("")) {
				payAcctView.setText(bundle.getString("search_acct"));
			}else{
				payAcctView.setText(defaultPayAcct);
			}
				
			
			if (bundle.getString("hand_work_PS") != null && !bundle.getString("hand_work_PS").equals("")) {
				memoView.setText(bundle.getString("hand_work_PS"));
			}else{
				memoView.setText(defaultHandMemo);
			}
				
			if (bundle.getString("inner_gather_num") != null && !bundle.getString("inner_gather_num").equals("")) {
				gatherNumInput.setText(bundle.getString("inner_gather_num"));
			}else{
				gatherNumInput.setText(defaultInnerNum);
			}
				
			if (bundle.getString("inner_gather_nm") != null && !bundle.getString("inner_gather_nm").equals("")) {
				gatherNameInput.setText(bundle.getString("inner_gather_nm"));
			}else{
				gatherNameInput.setText(defaultInnerName);
			}
				
			// The balance text is restored only once it is no longer the placeholder prompt.
			if (!balanceQueryText.equals("进行余额查询")) {
				balanceView.setText(balanceQueryText);
			}
			// defaultMemo is filled from transAmtInput by saveState, so it carries the amount
			// input despite its name.
			transAmtInput.setText(defaultMemo);

		} else {
			payAcctView.setText(defaultPayAcct);
			memoView.setText(defaultHandMemo);
			gatherNumInput.setText(defaultInnerNum);
			gatherNameInput.setText(defaultInnerName);
			balanceView.setText(balanceQueryText);
			transAmtInput.setText(defaultMemo);
		}

	}

	/**
	 * Attaches one listener per control, each built with this Activity. backButton and
	 * cancelButton must already be assigned, or this throws NullPointerException.
	 */
	public void bindListeners() {
		backButton.setOnClickListener(new SaveSubmitClickListener(this));
		cancelButton.setOnClickListener(new SaveTransferClickListener(this));
		balRow.setOnClickListener(new SaveAccountSelectClickListener(this));
		numRow.setOnClickListener(new SaveClickListener(this));
		numOutRow.setOnClickListener(new PayeeListClickListener4(this));
	}

	/**
	 * Same extras as restoreFromIntent, but with extras present, a field that has no usable extra
	 * keeps its current text instead of falling back to the static default.
	 */
	public void loadExtras() { 
		// 判断数据状态，界面复原
		Bundle bundle = getIntent().getExtras(); 
		if (bundle != null) {

			if (bundle.getString("search_acct") != null && !bundle.getString("search_acct").equals("")) {
				payAcctView.setText(bundle.getString("search_acct"));
			}

			if (bundle.getString("hand_work_PS") != null && !bundle.getString("hand_work_PS").equals("")) {
				memoView.setText(bundle.getString("hand_work_PS"));
			}

			if (bundle.getString("inner_gather_num") != null && !bundle.getString("inner_gather_num").equals("")) {
				gatherNumInput.setText(bundle.getString("inner_gather_num"));
			}

			if (bundle.getString("inner_gather_nm") != null && !bundle.getString("inner_gather_nm").equals("")) {
				gatherNameInput.setText(bundle.getString("inner_gather_nm"));
			}

			if (!balanceQueryText.equals("进行余额查询")) {
				balanceView.setText(balanceQueryText);
			}
			transAmtInput.setText(defaultMemo);

		} else {
			payAcctView.setText(defaultPayAcct);
			memoView.setText(defaultHandMemo);
			gatherNumInput.setText(defaultInnerNum);
			gatherNameInput.setText(defaultInnerName);
			balanceView.setText(balanceQueryText);
			transAmtInput.setText(defaultMemo);
		}

	}

	/**
	 * Passes the entered values to ActivityInnerConfirm and waits for its result under
	 * AppUtil.REQUEST_CODE.
	 */
	public void gotoConfirm() {
		String payAcc = payAcctView.getText().toString();
		String moneyNum = transAmtInput.getText().toString();
		Bundle bundle = new Bundle();
		bundle.putString("payCardAcctNb", payAcc);
		bundle.putString("rcvAcct", gatherNumInput.getText().toString());
		bundle.putString("rcvCustNm", gatherNameInput.getText().toString());
		// The amount must parse as a double, so empty input throws NumberFormatException. For
		// example, "20" becomes "20.0" and is then passed through formatMoney before being sent.
		bundle.putString("transAmt", AppUtil.formatMoney(new Double(moneyNum).toString()));
		bundle.putString("memo", memoView.getText().toString());
		bundle.putString("isSavePyeAcct", savePyeFlag);
		Intent i = new Intent();
		i.setClass(context, ActivityInnerConfirm.class);
		i.putExtras(bundle);
		startActivityForResult(i, AppUtil.REQUEST_CODE);

	}

	/**
	 * Each callback is built with this Activity during field initialization, one for each request
	 * type sent below.
	 */
	BalanceCallback queryListener = new SaveBalanceResponseHandler(this);
	AccountListCallback2 openListener = new SaveAccountListResponseHandler(this);
	PayeeCallback transferListener= new PayeeListResponseHandler2(this);
	ResultCallback saveListener=new SmsResponseHandler(this);

	private Context context=this;

	public final void queryBalance() {
		AppUtil.showCancelableProgress(this);		
		BalanceRequest r = new BalanceRequest();
		r.account = payAcctView.getText().toString();
		// The balance request is sent with an empty password; only the account number comes from
		// the screen.
		r.password = "" ;
		RequestTaskManager.getInstance().execute(r, queryListener);
	}

	
	/**
	 * Snapshots every visible input into the static defaults so a later instance can restore them.
	 */
	public void saveState() {
		defaultPayAcct = payAcctView.getText().toString();
		defaultHandMemo = memoView.getText().toString();
		balanceQueryText = balanceView.getText().toString();
		defaultInnerName = gatherNameInput.getText().toString();
		defaultMemo = transAmtInput.getText().toString();
		defaultInnerNum = gatherNumInput.getText().toString();
		hasSavedState = true;
	}

	public final void sendStatusRequest() {

		AppUtil.showCancelableProgress(context);
		AccountListRequest r = new AccountListRequest();
		// The account list request is sent with filter set to "true".
		r.filter="true";
		RequestTaskManager.getInstance().execute(r, openListener);
	
	}
	
	public final void sendTransferQuery(){
		AppUtil.showCancelableProgress(context);
		CheckPayeeRequest r=new CheckPayeeRequest();
		// The payee check is sent with accountType "0".
		r.accountType="0";
		RequestTaskManager.getInstance().execute(r, transferListener);
		
	}

	
	/**
	 * Submits the transfer directly, without the confirm screen, using SmsResponseHandler as the
	 * callback.
	 */
	public final void submitSave(){
		
		AppUtil.showCancelableProgress(this);
		String f =transAmtInput.getText().toString();
		// Same parsing rule as gotoConfirm, but formatted with formatPrice. An unparseable amount
		// throws after the progress dialog is already showing.
		String money=AppUtil.formatPrice(new Double(f).toString());
		TransferInnerRequest r=new TransferInnerRequest();
		r.payerAccountNumber=payAcctView.getText().toString();
		r.payeeAccountNumber=gatherNumInput.getText().toString();
		r.payeeName=gatherNameInput.getText().toString();
		r.currencyType="CNY";
		r.transferAmount=money;
		r.addMessage=memoView.getText().toString();
		r.isSavePayeeAccount=savePyeFlag;
		RequestTaskManager.getInstance().execute(r,saveListener);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled child changes nothing. Any other result code goes through the request-code
		// switch.
		if(resultCode !=RESULT_CANCELED){
			switch (requestCode) {
			case REQUEST_PAY_ACCOUNT:
				// A RESULT_OK with no data means the pay-account child finished the flow, so this
				// screen passes RESULT_OK up and closes.
				if(data == null && resultCode ==RESULT_OK ){
					this.setResult(RESULT_OK);
					this.finish();
					return;
				}else{
					Bundle bundle = data.getExtras();
					if(bundle != null){
						
						// The previous account is captured before it is overwritten, so the
						// comparison below can detect a change.
						defaultPayAcct = payAcctView.getText().toString();
						

						payAcctView.setText(bundle.getString("search_acct"));
						
						// A different account invalidates the shown balance. The account text
						// turns opaque black, and the balance resets to the light-grey placeholder
						// prompt.
						if(!defaultPayAcct.equals(bundle.getString("search_acct"))){
							payAcctView.setTextColor(0xFF000000);
							balanceQueryText = "进行余额查询";
							balanceView.setTextColor(0xFFCFCFCF);
							balanceView.setText(balanceQueryText);
						}
					}

				}
				break;
			case REQUEST_PAYEE:
				// This branch reads data without a null check, so a non-cancelled result here must
				// carry an Intent.
				Bundle bundleInner= data.getExtras();
				if(bundleInner != null){
					gatherNumInput.setText(bundleInner.getString("inner_gather_num"));
					gatherNameInput.setText(bundleInner.getString("inner_gather_nm"));
				}
				break;
			case REQUEST_MEMO:
				Bundle bundleHand= data.getExtras();
				if(bundleHand != null){
					memoView.setText(bundleHand.getString("hand_work_PS"));
				}
				break;
			// The confirm screen's result closes this screen without setting a result of its own.
			case REQUEST_CONFIRM:
				finish();
				break;
			default:

			}
			
		}
		
		
		// This runs after the switch, so any RESULT_OK closes the screen even when a branch above
		// only updated fields; for example, a payee returned with RESULT_OK is applied and then
		// the screen finishes.
		if(resultCode == RESULT_OK)
			finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_current_savel);
		inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
}
