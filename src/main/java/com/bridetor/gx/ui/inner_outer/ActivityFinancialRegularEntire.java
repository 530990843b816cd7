/*
 * Entry screen for notice-deposit actions. onCreate inflates the layout, looks up the account row,
 * account label and next button, binds the listeners, and sets the title from the integer extra
 * "notice". For value 1, the mbr6100 flag overrides the title. Three request methods each show a
 * cancelable progress dialog and pass a request to RequestTaskManager with a callback built from
 * this activity: a balance query, an account-list query and a sub-account request. saveFields
 * copies entered values into static fields and restoreFields writes them back. An account chosen
 * in ActivityInnerouterAccountList comes back through onActivityResult.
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

import unnamed.AppConfig;
import unnamed.AccountListCallback2;
import unnamed.AccountListCallback6;
import unnamed.AppUtil;
import unnamed.BalanceCallback;
import unnamed.BalanceQueryCallback3;
import unnamed.BalanceRequest;
import unnamed.EntireTransferClickListener;
import unnamed.RefreshClickListener2;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;
import unnamed.SubAccountCallback;
import unnamed.SubAccountRequest;
import unnamed.TransferCallback;

public class ActivityFinancialRegularEntire extends ActivityBase {

	private static final int CODE_ONE = 1;

	private static final int CODE_FOUR = 4;

	private Button nextButton;

	/**
	 * Static, so these values outlive this activity instance and are shared by every instance.
	 * saveFields overwrites them and restoreFields reads them.
	 */
	static String defaultPayAcct = "请选择付款账户";
	/**
	 * Placeholder label text. restoreFields compares against this literal to tell a saved balance
	 * result from the untouched placeholder.
	 */
	public static String balanceQueryLabel = "进行余额查询";
	static String savedString1 = "";
	static String savedString2 = "";
	static String savedAmount = "";
	
	static String savedString3 = "";

	String acctNum;

	String acctSub;

	LinearLayout container;

	TableRow numRow;

	
	public TextView payNumView;
	public TextView balanceView;
	
	
	EditText amountEdit;

	
	
	CheckBox agreeCheck;

	TableRow secondRow;

	LinearLayout extraContainer;

	Spinner typeSpinner;

	EditText noteEdit;
	private Context context = this;

	String defaultType = "1";

	private LayoutInflater inflater;

	public static Context contextOf(ActivityFinancialRegularEntire o) {
		return o.context;
	}

	/**
	 * Built at field initialisation with this activity. queryBalance, queryAccountList and
	 * submitPayment pass them to RequestTaskManager as response callbacks.
	 */
	BalanceCallback balanceCallback = new BalanceQueryCallback3(this);
	AccountListCallback2 accountListCallback = new AccountListCallback6(this);
	TransferCallback transferCallback = new SubAccountCallback(this);

	static boolean hasSavedState = false;

	/**
	 * 通知类型
	 */
	public int noticeType;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire);
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		initViews();
		bindListeners();

		Bundle b = this.getIntent().getExtras();
		if (b != null) {
			// When the key is absent, Bundle.getInt returns 0, which matches neither branch and
			// leaves the layout's title unchanged.
			noticeType = b.getInt("notice");
			if (noticeType == 1) {
				TextView title = (TextView) findViewById((R.id.mtitle));
				title.setText("通知存款转活期");
				if(AppConfig.context.mbr6100){
					title.setText("周周乐转活期");
				}
			} else if (noticeType == 2) {
				 ((TextView) findViewById((R.id.mtitle))).setText("通知存款通知");
			}
		}

	}
	
	

	public String selectedAccount;

	public void initViews() {
		numRow = (TableRow) findViewById(R.id.tablerow_num);

		payNumView = (TextView) findViewById(R.id.inner_pay_num);
		
		nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
	}

	public void bindListeners() {
		nextButton.setOnClickListener(new EntireTransferClickListener(
				ActivityFinancialRegularEntire.this));
		numRow.setOnClickListener(new RefreshClickListener2(ActivityFinancialRegularEntire.this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 11 is passed on and the screen closes. A result code equal to
		// ActivityInnerouterAccountList.REQUEST_CODE instead carries the chosen account under
		// "acct", which is shown in payNumView.
		if (resultCode == 11) {
			setResult(11);
			finish();
		} else if (resultCode == ActivityInnerouterAccountList.REQUEST_CODE) {
			Bundle b = data.getExtras();
			if (b != null) {
				payNumView.setText(b.getString("acct"));
			}
		}
	}

	final void queryBalance() {
		AppUtil.showCancelableProgress(ActivityFinancialRegularEntire.this);
		BalanceRequest entRequest = new BalanceRequest();
		entRequest.account = payNumView.getText().toString();
		// The balance request uses whatever account number payNumView shows at that moment, with
		// an empty password.
		entRequest.password = "";
		RequestTaskManager.getInstance().execute(entRequest, balanceCallback);
	}

	public final void queryAccountList() {
		AppUtil.showCancelableProgress(ActivityFinancialRegularEntire.this);
		// The account-list request uses only fixed values and nothing from the screen.
		String[][] args = new String[3][2];
		args[0][0] = "serviceType";
		args[0][1] = "MBS0000090";

		args[1][0] = "acctTyp";
		args[1][1] = "000";

		args[2][0] = "acctFlg";
		args[2][1] = "1";
		ServiceRequest req = new ServiceRequest(args);
		RequestTaskManager.getInstance().execute(req,
				accountListCallback);
	}

	public final void submitPayment(String pwd, String amt, String memo) {
		// The first argument is stored as selectedAccount and set as the request's account, amt
		// goes into queryPassword and memo into accountType. Callers must pass the values in this
		// order.
		this.selectedAccount = pwd;
		AppUtil.showCancelableProgress(ActivityFinancialRegularEntire.this);
		SubAccountRequest req = new SubAccountRequest();
		req.account = pwd;
		req.queryPassword = amt;
		req.accountType = memo;
		RequestTaskManager.getInstance().execute(req, transferCallback);
	}

	public void saveFields() {
		defaultPayAcct = payNumView.getText().toString();
		balanceQueryLabel = balanceView.getText().toString();
		savedAmount = amountEdit.getText().toString();
		
		// hasSavedState is set to true here and is not cleared anywhere in this class.
		hasSavedState = true;

	}

	public void restoreFields() {

		Bundle b = this.getIntent().getExtras();
		if (b != null) {
			// With extras present, the saved balance label is restored only when it differs from
			// the placeholder, and payNumView is left alone. Without extras, the account, balance
			// and amount are all restored unconditionally.
			if(!balanceQueryLabel.equals("进行余额查询")){
				this.balanceView.setText(balanceQueryLabel);
			}
			this.amountEdit.setText(savedAmount);
		}else{
			this.payNumView.setText(defaultPayAcct);
			this.balanceView.setText(balanceQueryLabel);
			this.amountEdit.setText(savedAmount);
		}
	}

	

	
}
