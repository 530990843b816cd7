/*
 * Shows the result of a withdrawal. After binding the views and giving OkButtonClickListener this
 * activity, it fills in the account, its available balance, the interest and the amount from the
 * launching Intent's extras. Each money value is formatted by formatMoney and shown with a 元
 * suffix.
 */
package com.bridetor.gx.ui.inner_outer;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.OkButtonClickListener;

/**
 * desc:定期整取的成功页
 */
public class ActivityFinancialRegularEntireOk extends ActivityBase {
	private Context context=this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_entire_ok);
		bindViews();
		bindListeners();
		// Must follow bindViews, since it writes into the views found there.
		loadExtras();
	}
	
	Button okButton;
	TextView payAcctText;
	TextView balanceText;
	TextView interestText;
	TextView moneyText;
	TextView titleText;
	int status;
	/** 将各界面元素跟它的组件关联在一起	 **/
	public void bindViews() {
		okButton=(Button) findViewById(R.id.entire_ok_button);
		payAcctText=(TextView) findViewById(R.id.entire_ok_payacct);
		balanceText=(TextView)findViewById(R.id.entier_ok_curAcctBal);
		interestText=(TextView)findViewById(R.id.entier_ok_transIntrstAmt);
		moneyText=(TextView)findViewById(R.id.entier_ok_money);
		titleText=(TextView) findViewById(R.id.success_title);
	}

	/**  点击回调函数	 **/
	public void bindListeners() {
		okButton.setOnClickListener(new OkButtonClickListener(this));
	}

	/**  onCreate事件中初始化数据	 **/
	public void loadExtras() {
		Bundle bundle = getIntent().getExtras();
		// Without extras the text views keep whatever text the layout gives them.
		if (bundle != null) {
			payAcctText.setText(bundle.getString("curAcct"));
			balanceText.setText(AppUtil.formatMoney(bundle.getString("curAcctAvlBal"))+"元");
			interestText.setText(AppUtil.formatMoney(bundle.getString("transIntrstAmt"))+"元");
			moneyText.setText(AppUtil.formatMoney(bundle.getString("money"))+"元");
		}
	}
}
