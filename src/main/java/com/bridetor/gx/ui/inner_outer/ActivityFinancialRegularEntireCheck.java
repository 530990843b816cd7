/*
 * Shows the confirmation page for withdrawing a chosen time deposit. onCreate inflates the layout,
 * binds the views and listeners, then copies the deposit's details from the launching Intent into
 * fields and text views. The confirm button's TransferSubmitClickListener4 and the toggle's
 * TransferSwitchListener are both given this activity. goToSubmit packs the account, the amounts,
 * the dates, the memo and a withdrawal-type code into a Bundle and starts the submit page for a
 * result. When that page returns result code 11, this page sets the same code and finishes, so the
 * chain of pages closes together.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppConfig;
import unnamed.AppUtil;
import unnamed.TransferSubmitClickListener4;
import unnamed.TransferSwitchListener;

public class ActivityFinancialRegularEntireCheck extends ActivityBase{
	/**
	 * Holds the activity itself; the static getter hands it to helper classes that only have an
	 * activity reference.
	 */
	private Context context=this;
	public static Context getContext(ActivityFinancialRegularEntireCheck activity){
		return activity.context;
	}
	
	/**定期整取确认页，数据由上个界面所选的定期存单带过来
	 * 
	 * */	
	public String money;//定期金额
	String availableMoney;//余额
	String limitTimes;//存期
	String startDates;//起始日期
	String endDates;//结束日期
	String subAcct;//账户序号
	String acctNum;//账号
	public EditText amountEdit;// 整取金额
	public ToggleButton toggle;//是否全部支取
	public EditText memoEdit; //备注
	TextView balanceText;//余额
	TextView periodText;// 存期
	TextView startDateText;//起始日期
	TextView endDateText;//结束日期
	private Button confirmButton;
	private TextView tipText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire_confirm);
		bindViews();
		bindListeners();
		// Runs after bindViews because it writes into the text views that bindViews looks up.
		loadExtras();
	}
	
	/** 将各界面元素跟它的组件关联在一起	 **/
	public void bindViews() {
			confirmButton=(Button) findViewById(R.id.inner_confirm_ok);

			balanceText=(TextView) findViewById(R.id.child_msg_yuer);
			amountEdit=(EditText) findViewById(R.id.inner_transfer_money);
			periodText=(TextView) findViewById(R.id.child_msg_period);
			toggle=(ToggleButton) findViewById(R.id.child_msg_toggle);
			startDateText=(TextView)findViewById(R.id.child_msg_start);
			endDateText=(TextView)findViewById(R.id.child_msg_end);
			//toggle按钮组件回调函数
			toggle.setOnCheckedChangeListener(new TransferSwitchListener(this));
			memoEdit=(EditText) findViewById(R.id.inner_save_beizhu);
	}

	/**  点击回调函数	 **/
	public void bindListeners() {
		confirmButton.setOnClickListener(new TransferSubmitClickListener4(this));
	}

	/**  onCreate事件中初始化数据	 **/
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			acctNum=bundle.getString("mAcctNum");
			money=bundle.getString("accountMoneys");
			availableMoney=bundle.getString("accountAvlMoneys");
			limitTimes=bundle.getString("accountLimitTimes");
			startDates=bundle.getString("accountStartDates");
			endDates=bundle.getString("accountEndDates");
			periodText.setText(limitTimes);
			startDateText.setText(AppUtil.formatDateHyphen(startDates));
			endDateText.setText(AppUtil.formatDateHyphen(endDates));
			
			// The available balance is formatted by formatMoney and shown with a 元 suffix.
			balanceText.setText(AppUtil.formatMoney(availableMoney)+"元");
			subAcct=bundle.getString("acctSub");
		}else {
			amountEdit.setText(money);
		}
	}
	
	/**
	 * Parses the amount field twice. Double.valueOf normalises it for formatPrice, so "100"
	 * becomes "100.0". Float.parseFloat then compares it with money. If the two are equal, for
	 * example "5000" against "5000.00", isall is "2" or "3" depending on
	 * AppConfig.context.mbr6100. Any other value, such as "2000", gives "1". Empty or non-numeric
	 * input makes either parse throw NumberFormatException. A null money makes parseFloat throw
	 * NullPointerException.
	 */
	public final void goToSubmit(){
			Bundle bundle=new Bundle();
			bundle.putString("fixAcct", acctNum);//账号
			bundle.putString("Amt", money);
			bundle.putString("accountLimitTimes", limitTimes);//存期
			bundle.putString("accountStartDates", startDates);//起始日期
			bundle.putString("accountEndDates", endDates);//到期日期
			bundle.putString("transAmt", AppUtil.formatPrice(""+Double.valueOf(amountEdit.getText().toString())));//转账金额
			bundle.putString("acctSub", subAcct);//账户序号
			bundle.putString("memo", memoEdit.getText().toString());//备注
			//判断定期整存整取是否全部支取
			bundle.putString("isall", Float.parseFloat(amountEdit.getText().toString())==Float.parseFloat(money)
					?(AppConfig.context.mbr6100?"2":"3")	: "1");//判断金额是不是部分支取
			Intent intent = new Intent(context, ActivityFinancialRegularEntireCheckSubmit.class);
			intent.putExtras(bundle);
			// Started for a result so that onActivityResult can react to code 11 from the submit
			// page.
			startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 is passed up unchanged and this page closes; any other result leaves it open.
		if(resultCode==11){
			setResult(11);
			finish();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Calls the onSaveState hook after the framework has saved its own state; the hook is
		// empty here.
		onSaveState();
	}
	
	/**  在onSaveInstanceState中调用	 **/
	public void onSaveState() {
	}
}
