/*
 * Shows one transaction's details, all read from intent extras: account, date, amount, balance,
 * summary, memo and an optional counterparty. onCreate binds the views, calls the empty loadData,
 * then fillDetails. fillDetails colours the amount by its sign and hides the counterparty rows
 * when there is no counterparty account.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;

public class ActivityAccountDealDetails extends ActivityBase {
    
    private TextView payAcctView;
    private TextView dateView;
    private TextView amountView;
    private TextView balanceView;
    private TextView oppoAcctView;
    private TextView oppoNameView;
    private TextView summaryView;
    private TextView memoView;
    private Context context = this;

    public void bindViews() {
        
        payAcctView = (TextView) findViewById(R.id.inner_ok_payacct); 
        dateView = (TextView) findViewById(R.id.inner_ok_date);    
        amountView = (TextView) findViewById(R.id.inner_ok_transamt); 
        
        balanceView = (TextView) findViewById(R.id.inner_ok_bal);
        oppoAcctView = (TextView) findViewById(R.id.inner_ok_acctdui);
        oppoNameView = (TextView) findViewById(R.id.inner_ok_acctname);
        summaryView = (TextView) findViewById(R.id.inner_ok_zhai);    
        memoView = (TextView) findViewById(R.id.inner_ok_memo);
    }

    /**
     * Has no body; onCreate still calls it between bindViews and fillDetails.
     */
    public void loadData() {
    }

    public void fillDetails() {
        
        Bundle extras = getIntent().getExtras();
        
        if (null != extras) {
            payAcctView.setText(extras.getString("mAcct")); 
            dateView.setText(AppUtil.formatDateHyphen(extras.getString("tranDt")));
            // The balance is formatted and suffixed with the currency character 元.
            balanceView.setText(AppUtil.formatMoney(extras.getString("bal")) + "元");
            summaryView.setText(extras.getString("remark"));
            memoView.setText(extras.getString("memo"));
            
            // The test is on the raw string's first character, so "0" and "12.50" turn red and
            // "-12.50" turns green. The "debitAmt" extra must be present, because startsWith is
            // called on it directly.
            if (!extras.getString("debitAmt").startsWith("-")) {  //如果传回明细的金额是正数，则交易是收入
                amountView.setTextColor(Color.RED);
            }else { //如果传回明细的金额是负数，则交易是支出
                amountView.setTextColor(Color.GREEN);
            }
            // The amount text is formatted separately from the sign test, so the colour depends
            // only on the unformatted extra.
            amountView.setText(AppUtil.formatMoney(extras.getString("debitAmt")) + "元");
        }
            
        // These lookups run even without extras, because the hiding step below may need them.
        View oppoAcctDivider = findViewById(R.id.inner_ok_acctduiView);
        View oppoNameDivider = findViewById(R.id.inner_ok_acctnameView);
        RelativeLayout oppoAcctRow = (RelativeLayout) findViewById(R.id.inner_ok_acctduilayout);
        RelativeLayout oppoNameRow = (RelativeLayout) findViewById(R.id.inner_ok_acctnamelayout);
            
        // This check sits outside the null check above, so it also handles missing extras. With no
        // counterparty account, both rows and their views are hidden.
        if(null == extras || AppUtil.isEmpty(extras.getString("oppoAcct"))){
            oppoAcctDivider.setVisibility(View.GONE);
            oppoNameDivider.setVisibility(View.GONE);
            oppoAcctRow.setVisibility(View.GONE);
            oppoNameRow.setVisibility(View.GONE);
        } else {
            // The counterparty name is shown only when an account is present; a name without an
            // account is never displayed.
            oppoAcctView.setText(extras.getString("oppoAcct"));
            oppoNameView.setText(extras.getString("oppoAcctNm"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_deal_details);
        bindViews();
        loadData();
        fillDetails();
    }

}
