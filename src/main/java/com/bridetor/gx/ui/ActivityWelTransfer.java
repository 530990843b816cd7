/*
 * Fills in a transfer form whose payer account, balance, payee number and name, amount and memo
 * are held in views, and sends each request through RequestTaskManager with its own callback
 * object. saveState copies the form into static fields, and restoreFromIntent or restoreFromExtras
 * can put it back, so the values outlast one instance of the activity. Row, button and checkbox
 * events go to listener objects built with this activity. Results carrying a payer account, payee
 * details or memo text come back through onActivityResult. A transfer is either passed as extras
 * to ActivityWelPayConfirm or sent at once as a TransferInnerRequest.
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
import unnamed.AccountListResponseHandler;
import unnamed.AccountSelectClickListener;
import unnamed.AccountListRequest;
import unnamed.BalanceCallback;
import unnamed.BalanceRequest;
import unnamed.BalanceResponseHandler;
import unnamed.CheckPayeeRequest;
import unnamed.AppUtil;
import unnamed.MemoTextWatcher;
import unnamed.PayeeCallback;
import unnamed.PayeeListOpenListener;
import unnamed.PayeeListResponseHandler;
import unnamed.RequestTaskManager;
import unnamed.ResultCallback;
import unnamed.SaveAccountCheckListener;
import unnamed.TransferClickListener;
import unnamed.TransferFormClickListener;
import unnamed.TransferInnerRequest;
import unnamed.TransferNextClickListener2;
import unnamed.TransferSmsResponseHandler;

public class ActivityWelTransfer extends ActivityBase {

	LinearLayout contentLayout;
	TableRow numRow,balanceRow,memoRow;

	String firstText;
	String secondText;

	public TextView payNumView,remainView;
	private Button gatherSpinnerButton;
	public TextView gatherNumView;
	public TextView gatherNameView;
	public EditText amountEdit;
	public TextView memoView;
	public CheckBox autoCheckBox;
	private Button confirmNextButton;
	public String saveAcctFlag="0";
	Button extraButton;
	LinearLayout bottomLayout;

	private LayoutInflater layoutInflater;

	/**
	 * Static state is shared by every instance of this activity for the life of the process.
	 * saveState writes all six texts and the restore methods read them back. savedPayAcct and
	 * savedRemainText start as placeholder prompts, and the code compares savedRemainText with its
	 * prompt to tell whether it still holds the placeholder.
	 */
	static String savedPayAcct="请选择付款账户";
	public static String savedRemainText="进行余额查询";
	static String savedGatherNum="";
	static String savedGatherName="";
	static String savedAmount="";
	static String savedMemo="";
	
	/**
	 * Only saveState sets this, to true; no method in this class sets it back to false.
	 */
	static boolean hasSavedState=false;

	private Context appContext=this;

	/**
	 * Each callback is built once per instance with this activity and handed to RequestTaskManager
	 * with its request: queryCallback for queryAccountInfo, autoSaveCallback for
	 * updateAutoTransfer, balanceCallback for queryRemainAmount and transferCallback for
	 * submitTransfer.
	 */
	BalanceCallback queryCallback=new BalanceResponseHandler(this);
	AccountListCallback2 autoSaveCallback=new AccountListResponseHandler(this);
	PayeeCallback balanceCallback=new PayeeListResponseHandler(this);
	ResultCallback transferCallback=new TransferSmsResponseHandler(this);

	public static final int maxRequestCode=16;

	/**
	 * Finds every view the other methods use, so it must run before bindListeners, the restore
	 * methods and any request method. It then prefills the payee from the "acct" and "name"
	 * extras, which needs the launching intent to carry extras: a null Bundle makes getString
	 * throw NullPointerException.
	 */
	public void initViews(){
		//找到资源id
		numRow=(TableRow)findViewById(R.id.tablerow_num);
		balanceRow=(TableRow)findViewById(R.id.tablerow_bal);
		memoRow=(TableRow)findViewById(R.id.tablerow_memo);

		payNumView=(TextView)findViewById(R.id.inner_pay_num);
		remainView=(TextView)findViewById(R.id.inner_remain);

		gatherSpinnerButton=(Button)findViewById(R.id.inner_spinner_gather);
		gatherNumView=(TextView)findViewById(R.id.inner_gather_num);
		gatherNameView=(TextView)findViewById(R.id.inner_gather_name);
		amountEdit=(EditText)findViewById(R.id.inner_transfer_money);
		AppUtil.attachFocusListener(amountEdit);

		memoView=(TextView)findViewById(R.id.inner_transferPS);

		confirmNextButton=(Button)findViewById(R.id.inner_confirm_next_button);
		autoCheckBox=(CheckBox)findViewById(R.id.inner_Auto);
		autoCheckBox.setOnCheckedChangeListener(new SaveAccountCheckListener(this));

		memoView.addTextChangedListener(new MemoTextWatcher(this));
		
		Bundle extras2=getIntent().getExtras();
		gatherNumView.setText(extras2.getString("acct"));
		gatherNameView.setText(extras2.getString("name"));
	}


	/**
	 * Each of the four extras is used only when it is present and non-empty; otherwise the
	 * matching static saved value is shown, so an intent with search_acct "" shows savedPayAcct.
	 * The amount always comes from savedAmount, and with no extras at all every view, the balance
	 * included, is set from the saved values.
	 */
	public void restoreFromIntent(Intent intent) {
		Bundle extras = intent.getExtras();
		if(extras!=null){
			if(extras.getString("search_acct")!=null&&
					!extras.getString("search_acct").equals("")){
				payNumView.setText (extras.getString("search_acct"));
			}else{
				payNumView.setText(savedPayAcct);
			}
			if(extras.getString("hand_work_PS")!=null&&
					!extras.getString("hand_work_PS").equals("")){
				memoView.setText (extras.getString("hand_work_PS"));
			}else{
				memoView.setText(savedMemo);
			}
			if(extras.getString("inner_gather_num")!=null&&
					!extras.getString("inner_gather_num").equals("")){
				gatherNumView.setText(extras.getString("inner_gather_num"));
			}else{
				gatherNumView.setText(savedGatherNum);
			}
			if(extras.getString("inner_gather_nm")!=null&&
					!extras.getString("inner_gather_nm").equals("")){
				gatherNameView.setText(extras.getString("inner_gather_nm"));
			}else{
				gatherNameView.setText(savedGatherName);
			}
			// While the saved text is still the prompt, remainView keeps whatever it already
			// shows.
			if(!savedRemainText.equals("进行余额查询")){
				remainView.setText(savedRemainText);
			}
			amountEdit.setText(savedAmount);
		}else{
			payNumView.setText (savedPayAcct);
			memoView.setText(savedMemo);
			gatherNumView.setText(savedGatherNum);
			gatherNameView.setText(savedGatherName);
			remainView.setText(savedRemainText);
			amountEdit.setText(savedAmount);
		}
	}

	public void bindListeners() {
		gatherSpinnerButton.setOnClickListener(new TransferClickListener(this));
		confirmNextButton.setOnClickListener(new TransferFormClickListener(this));
		balanceRow.setOnClickListener(new AccountSelectClickListener(this));
		numRow.setOnClickListener(new TransferNextClickListener2(this));
		memoRow.setOnClickListener(new PayeeListOpenListener(this));
	}


	/**
	 * Works like restoreFromIntent on this activity's own intent, except that a missing or empty
	 * extra leaves its view unchanged instead of falling back to the saved value; the no-extras
	 * branch is the same.
	 */
	public void restoreFromExtras() {
		Bundle extras=getIntent().getExtras();
		if(extras!=null){
			if(extras.getString("search_acct")!=null&&
					!extras.getString("search_acct").equals("")){
				payNumView.setText(extras.getString("search_acct"));
			}
			if(extras.getString("hand_work_PS")!=null&&
					!extras.getString("hand_work_PS").equals("")){
				memoView.setText(extras.getString("hand_work_PS"));
			}
			if(extras.getString("inner_gather_num")!=null&&
					!extras.getString("inner_gather_num").equals("")){
				gatherNumView.setText(extras.getString("inner_gather_num"));
			}
			if(extras.getString("inner_gather_nm")!=null&&
					!extras.getString("inner_gather_nm").equals("")){
				gatherNameView.setText(extras.getString("inner_gather_nm"));
			}
			if(!savedRemainText.equals("进行余额查询")){
				remainView.setText(savedRemainText);
			}
			amountEdit.setText(savedAmount);
		}else{
			payNumView.setText (savedPayAcct);
			memoView.setText(savedMemo);
			gatherNumView.setText(savedGatherNum);
			gatherNameView.setText(savedGatherName);
			remainView.setText(savedRemainText);
			amountEdit.setText(savedAmount);
		}
	}

	/**
	 * The amount field must parse as a double, because Double.valueOf throws NumberFormatException
	 * on empty or non-numeric text.
	 */
	public void goToConfirm(){
		String payAcct = payNumView.getText().toString();
		String sellerAmt = amountEdit.getText().toString();
		Bundle extras=new Bundle();
		extras.putString("payCardAcctNb"
				, payAcct);
		extras.putString("rcvAcct"
				, gatherNumView.getText().toString());
		extras.putString("rcvCustNm"
				, gatherNameView.getText().toString());
		// The amount goes through Double first, so "50" reaches AppUtil.formatMoney as "50.0".
		extras.putString("transAmt"
				, AppUtil.formatMoney(Double.valueOf(sellerAmt).toString()));
		extras.putString("memo"
				, (memoView.getText().toString()));
		// Forwards saveAcctFlag, which starts as "0".
		extras.putString("isSavePyeAcct", saveAcctFlag);
		Intent intent=new Intent().setClass(appContext, ActivityWelPayConfirm.class);
		intent.putExtras(extras);
		// onActivityResult ignores the request code and acts only on the result code.
		startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}

	/**
	 * 查询余额
	 */
	public final void queryAccountInfo() {
		AppUtil.showCancelableProgress(this);
		BalanceRequest request=new BalanceRequest();
		request.account=payNumView.getText().toString();
		request.password="";
		RequestTaskManager.getInstance().execute(request, queryCallback);
	}

	/**
	 * Copies the six visible texts into the static fields so that a later instance can restore
	 * them; savedRemainText takes whatever remainView shows, the placeholder prompt included.
	 */
	public void saveState(){
		savedPayAcct=payNumView.getText().toString();
		savedMemo=memoView.getText().toString();
		savedRemainText=remainView.getText().toString();
		savedGatherName=gatherNameView.getText().toString();
		savedAmount=amountEdit.getText().toString();
		savedGatherNum=gatherNumView.getText().toString();
		
		hasSavedState=true;
	}

	public final void updateAutoTransfer(){
		AppUtil.showCancelableProgress(appContext);
		AccountListRequest request=new AccountListRequest();
		request.filter="true";
		RequestTaskManager.getInstance().execute(request, autoSaveCallback);
	}

	/**
	 * 查询可选转账人
	 */
	public final void queryRemainAmount() {
		AppUtil.showCancelableProgress(appContext);
		CheckPayeeRequest request=new CheckPayeeRequest();
		request.accountType="0";
		RequestTaskManager.getInstance().execute(request, balanceCallback);
	}

	/**
	 * 提交转账信息
	 */
	public final void submitTransfer() {
		AppUtil.showCancelableProgress(this);
		// Uses the same Double round trip as goToConfirm: "100" becomes "100.0" before
		// AppUtil.formatPrice. Empty or non-numeric text throws NumberFormatException after the
		// progress call but before any request is built.
		String amount=AppUtil.formatPrice(Double.valueOf(amountEdit.getText().toString()).toString());
		TransferInnerRequest request=new TransferInnerRequest();
		request.payerAccountNumber=payNumView.getText().toString();
		request.payeeAccountNumber=gatherNumView.getText().toString();
		request.payeeName=gatherNameView.getText().toString();
		// Currency, save flag and service type are fixed values here, whereas goToConfirm forwards
		// saveAcctFlag.
		request.currencyType="CNY";
		request.transferAmount=amount;
		request.addMessage=memoView.getText().toString();
		request.isSavePayeeAccount="0";
		request.serviceType="MBS0000420";
		RequestTaskManager.getInstance().execute(request, transferCallback);
	}

	/**
	 * Result 11 is passed up to the caller and this screen closes. SEARCH_REQUEST brings a payer account, GATHER_REQUEST
	 * a payee number and name, and RESULT_SELECT memo text. Any other code is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode==11){
			setResult(resultCode);
			finish();
		}else if(resultCode==ActivityInnerSearch.SEARCH_REQUEST){
			if(data!=null){
				Bundle extras=data.getExtras();
				if(extras!=null){
					// The account shown before the change is stored first so it can be compared
					// with the new one. The balance is reset to the gray prompt only when the
					// account really changed, so picking the same account again keeps the balance
					// already shown.
					ActivityWelTransfer.savedPayAcct=payNumView.getText().toString();
					payNumView.setText (extras.getString("search_acct"));
					if(!ActivityWelTransfer.savedPayAcct.equals(extras.getString("search_acct"))){
						payNumView.setTextColor(Color.BLACK);
						ActivityWelTransfer.savedRemainText="进行余额查询";
			            remainView.setTextColor(Color.rgb(207, 207, 207));
			            remainView.setText(ActivityWelTransfer.savedRemainText);
					}
				}
			}
		}else if(resultCode == ActivityInnerGather.GATHER_REQUEST){
			if(data!=null){
				Bundle extras=data.getExtras();
				if(extras!=null){
					this.gatherNumView.setText(extras.getString("inner_gather_num"));
					gatherNameView.setText(extras.getString("inner_gather_nm"));
				}
			}
		}else if(resultCode == ActivityPSList.RESULT_SELECT){
			if(data!=null){
				Bundle extras=data.getExtras();
				if(extras!=null){
					memoView.setTextColor(Color.BLACK);
					memoView.setText(extras.getString("hand_work_PS")); 
				}
			}
		}
	}

	/**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welfare_pay);

        layoutInflater=(LayoutInflater)getSystemService(
        		Context.LAYOUT_INFLATER_SERVICE);
        

        //绑定视图、监听器
        initViews();
        // bindListeners uses the views found by initViews, so this order is required.
        bindListeners();
        
        // This runs after initViews, so the default memo replaces any layout text, and the
        // MemoTextWatcher attached there also sees this change.
        memoView.setText("捐款");
    }

	/**
	 * Lets code outside the class reach the private appContext, which is this activity itself.
	 */
	public static Context contextOf(ActivityWelTransfer act) {
		return act.appContext;
	}
	
}
