/*
 * Final step of a payment: shows the account, number and amount, takes a transaction password and
 * an SMS check code, and sends them with the sequence number from the previous step. onCreate
 * attaches the OK listener, reads seqNb and menu from the extras, sets the title and fills the
 * list. submitPayment takes the service type from its caller and hands the request to
 * RequestTaskManager, with ConfirmNextResultCallback for the reply. Codes 11, 16 and
 * ActivityrepaymentConfirm.nextResultCode from later screens are passed back with setResult and
 * close this screen.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;
import unnamed.ConfirmNextResultCallback;
import unnamed.NextStepClickListener;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;

public class ActivityrepaymentConfirmNext extends ActivityBase {
	EditText payPwdInput;
	EditText checkCodeInput;

	Button okButton;

	ListView acctList;

	ArrayList items;

	SimpleAdapter adapter;

	int count;
	
	boolean flag;
	
	String seqNb;

	public int menu;
	
	public Context context = this;

	public void initViews() {
		payPwdInput = (EditText) findViewById(R.id.inner_msg_pass);
		checkCodeInput = (EditText) findViewById(R.id.inner_msg_yanzheng);
		okButton = (Button) findViewById(R.id.btn_ok);

		// The listener is attached before onCreate reads seqNb, but no click can be handled until
		// onCreate returns, so seqNb is set by then.
		okButton.setOnClickListener(new NextStepClickListener(this));
	}

	public void submitPayment(String serviceType) {
		String payPwd = payPwdInput.getText().toString();
		String checkCode = checkCodeInput.getText().toString();

		// Both inputs must be non-empty before a progress indicator appears or any request is
		// sent.
		if (AppUtil.isEmpty(payPwd)) 
		{
			AppUtil.showAlertWithConfirm(context,"请输入交易密码");
			return;
		}
		if (AppUtil.isEmpty(checkCode)) 
		{
			AppUtil.showAlertWithConfirm(context,"请输入短信验证码");
			return;
		}
		
		AppUtil.showCancelableProgress(context);

		String[][] param = new String[4][2];

		param[0][0] = "serviceType";
		param[0][1] = serviceType;
		param[1][0] = "seqNb";
		param[1][1] = seqNb;
		param[2][0] = "payPwd";
		// The password passes through AppUtil.sha1Hex before sending; the check code is sent as
		// typed.
		param[2][1] = AppUtil.sha1Hex(payPwd);
		param[3][0] = "checkCode";
		param[3][1] = checkCode;

		ServiceRequest serviceReq = new ServiceRequest(param);

		RequestTaskManager.getInstance().execute(serviceReq,
				new ConfirmNextResultCallback(this));
	}

	public void initList(String[] leftItems, String[] rightItems) {
		acctList = (ListView) findViewById(R.id.acctMagList);

		items = new ArrayList();

		// Row i pairs leftItems[i] plus a colon with rightItems[i]. With the three fixed labels
		// from onCreate, the "right" extra needs at least three values, in account, number, amount
		// order.
		for (int i = 0; i < leftItems.length; i++) {
			HashMap map = new HashMap();
			map.put("LeftItemText", leftItems[i] + ":");
			map.put("RightItemText", rightItems[i]);
			items.add(map);
		}

		adapter = new SimpleAdapter(this, items,
				R.layout.default_info_list_item, new String[] { "LeftItemText",
						"RightItemText" }, new int[] { R.id.LeftItemText,
						R.id.RightItemText });

		acctList.setAdapter(adapter);
		acctList.invalidate();

		/**
		 * 调整acctList大小
		 */
		AppUtil.fitListViewHeight(acctList);
	}

	public void onReady() 
	{
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			setResult(resultCode);

			finish();
		} else if (resultCode == 16) {
			setResult(resultCode);

			finish();
		} else if (resultCode == ActivityrepaymentConfirm.nextResultCode) {
			setResult(resultCode);

			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.repayment__confirm_next);

		initViews();
		// onReady has an empty body, so this call currently changes nothing.
		onReady();

		Bundle bundle = getIntent().getExtras();

		// Labels are fixed here; only the values come from the extras.
		String[] leftItems = { "缴费账号", "缴费号码", "缴费金额" };

		String[] rightItems = bundle.getStringArray("right");
		seqNb = bundle.getString("seqNb");
		menu = bundle.getInt("menu");
		
		TextView tv = (TextView)findViewById(R.id.title);
		// An absent menu extra reads as 0; values outside 0 to 3 keep the layout's own title.
		switch (menu) 
		{
		case 0:
			tv.setText("广西移动手机充值");
			break;
		case 1:
			tv.setText("广西联通手机充值");
			break;
		case 2:
			tv.setText("电费缴费");
			break;
		case 3:
			tv.setText("广西广电有线电视费");
			break;
		default:
			break;
		}
		
		initList(leftItems, rightItems);
	}

}
