/*
 * Second confirmation step of the withdrawal. loadExtras reads the Bundle that goToSubmit on the
 * previous page built, under keys fixAcct, Amt, transAmt, isall and others, and shows the dates,
 * the memo and both amounts. The confirm button's TradePasswordClickListener3 is given this
 * activity. submitRequest takes the trade password and builds the MBS3000210 request with the
 * password hashed by sha1Hex. It then shows a cancelable progress indicator and runs the request
 * through RequestTaskManager, with the response going to SubmitResponseHandler. Result code 11
 * from a later page is passed up and closes this page.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;
import unnamed.SubmitResponseHandler;
import unnamed.TradePasswordClickListener3;

public class ActivityFinancialRegularEntireCheckSubmit extends ActivityBase{
   private Context context=this;
   public static Context getContext(ActivityFinancialRegularEntireCheckSubmit activity){
	   return activity.context;
   }
	/**定期整存还是选择周期存单确认页面传过来的值
	 * 
	 * */
	
	TextView balanceText;//余额
	TextView amountText;//整取金额
	TextView periodText;//存期
	TextView startDateText;//起始日期
	TextView endDateText;//结束日期
	String fixAcct;//账号
	/**
	 * Created along with the activity and bound to it; it receives the response of every
	 * submitRequest call.
	 */
	ResponseCallback callback = new SubmitResponseHandler(this);
	String amount;//钱
	String subAcct;//账户序号
	String limitTimes;//存期
	String startDates;//起始日期
	String endDates;//结束日期
	public EditText passwordEdit;// 交易密码
	public String transAmount;//整取金额
	String memo;//备注
	TextView memoText;
	/**
	 * Carries the code chosen upstream: "1" for a partial withdrawal, "2" or "3" for a full one.
	 */
	String isAll;//部分支取（支取金额和定期金额不相等）全部支取（支取金额与定期金额相等）
	private static final int STEP_ONE=1;
	private static final int STEP_TWO=2;
	private static final int STEP_THREE=3;
	private Button confirmButton;
	private TextView tipText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire_submit_confirm);
		bindViews();
		bindListeners();
		// Runs after bindViews because it writes into the looked-up views.
		loadExtras();
	}
	
	/** 将各界面元素跟它的组件关联在一起	 **/
	public void bindViews() {
		confirmButton=(Button)findViewById(R.id.inner_confirm_ok);
		
		balanceText=(TextView) findViewById(R.id.child_msg_yuer);
		amountText=(TextView) findViewById(R.id.inner_transfer_money);
		periodText=(TextView) findViewById(R.id.child_msg_period);
		startDateText=(TextView)findViewById(R.id.child_msg_start);
		endDateText=(TextView)findViewById(R.id.child_msg_end);
		passwordEdit=(EditText) findViewById(R.id.inner_msg_pass);
		memoText=(TextView) findViewById(R.id.inner_save_beizhu);
	}

	/**  点击回调函数	 **/
	public void bindListeners() {
		confirmButton.setOnClickListener(new TradePasswordClickListener3(this));
	}

	/**  onCreate事件中初始化数据	 **/
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			fixAcct=bundle.getString("fixAcct");//账号
			amount=bundle.getString("Amt");//定期金额
			limitTimes=bundle.getString("accountLimitTimes");
			startDates=bundle.getString("accountStartDates");
			endDates=bundle.getString("accountEndDates");
			
			transAmount=bundle.getString("transAmt");
			memo=bundle.getString("memo");
			isAll=bundle.getString("isall");
			
			memoText.setText(memo);
			periodText.setText(limitTimes);
			startDateText.setText(AppUtil.formatDateHyphen(startDates));
			endDateText.setText(AppUtil.formatDateHyphen(endDates));
			
			// The balance field shows the deposit amount Amt and the amount field shows transAmt,
			// each formatted by formatMoney with a 元 suffix.
			balanceText.setText(AppUtil.formatMoney(amount)+"元");
			amountText.setText(AppUtil.formatMoney(transAmount)+"元");
			subAcct=bundle.getString("acctSub");	
		}else{
			amountText.setText(amount);
		}
	}
	
	/**  在onSaveInstanceState中调用	 **/
	public void onSaveState() {
	}
	
	/**
	 * Sends the fields that loadExtras stored, so it depends on extras having been present. The
	 * password is sent only as its SHA-1 hex digest. Currency is fixed to CNY, and operTyp carries
	 * isAll.
	 */
	public final void submitRequest(String password){
		
		String[][] queryInfos = new String[][] { 
				{"serviceType","MBS3000210"},
				{"fixAcct", fixAcct},
				{"transAmt", transAmount},
				{"subAcct",subAcct},
				{"memo",memo},
				{"payPwd",AppUtil.sha1Hex(password)},
				{"currencyTyp","CNY"},
				{"operTyp",isAll}
			};
		// Shown before the request is built and executed so that the user sees progress during the
		// call.
		AppUtil.showCancelableProgress(context);
		ServiceRequest request = new ServiceRequest(queryInfos);
		// mode is static, so setting it to 1 here affects the shared RequestTaskManager and not
		// just this request.
		RequestTaskManager.mode=1;
		RequestTaskManager.getInstance().execute(request,callback);
	}
  
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 11 is forwarded to the caller and this page finishes.
		if(resultCode==11){
			setResult(11);
			finish();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		onSaveState();
	}
}
