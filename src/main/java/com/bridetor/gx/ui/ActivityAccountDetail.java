/*
 * Shows one account's number, status, total balance and usable balance from intent extras, or
 * static defaults when there are none. saveDefaults copies the shown texts into those statics
 * whenever onSaveInstanceState runs. A later instance without extras therefore shows what an
 * earlier one last displayed. The usable balance is coloured by the sign of "bal", and the status
 * is green only for the 正常 label.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;

public class ActivityAccountDetail extends ActivityBase {

    TextView acctNumView;
    TextView statusView;
    TextView totalView;
    TextView useView;

    private Button button;
    private Context context = this;

    private void bindViews() {

        acctNumView = (TextView) findViewById(R.id.in_bal_num);
        // 黑色
        acctNumView.setTextColor(Color.BLACK);

        useView = (TextView) findViewById(R.id.in_bal_use);
        
        totalView = (TextView) findViewById(R.id.in_bal_total);
        // 黑色
        totalView.setTextColor(Color.BLACK);

        statusView = (TextView) findViewById(R.id.in_bal_stt);
    }

    /**
     * Static, so they are shared by all instances. Before any save they give an empty account,
     * status 正常 and zero amounts without the 元 suffix.
     */
    static String defaultAcct = "";
    static String defaultStatus = "正常";
    static String defaultTotal = "0";
    static String defaultUse = "0";

    public void showDetails() {

        Bundle extras = getIntent().getExtras();

        if (null != extras) {

            // Each amount goes through normalizeDecimal, then formatMoney, then gets the 元 suffix.
            String total = AppUtil.formatMoney(AppUtil.normalizeDecimal(extras
                    .getString("bal")));

            String use = AppUtil.formatMoney(AppUtil.normalizeDecimal(extras
                    .getString("avlBal")));

            acctNumView.setText(extras.getString("balAcct"));
            statusView.setText(extras.getString("acctSt"));
            totalView.setText(total + "元");
            useView.setText(use + "元");
        } else {
            // Saved defaults already carry whatever suffix was on screen, because saveDefaults
            // copies the view texts.
            acctNumView.setText(defaultAcct);
            statusView.setText(defaultStatus);
            totalView.setText(defaultTotal);
            useView.setText(defaultUse);
        }

        // The status is read back from the view, so the same colour check covers both extras and
        // defaults.
        String status = statusView.getText().toString();
        String use = useView.getText().toString();

        // The colour is chosen from the sign of "bal"; zero counts as non-negative and is green.
        // Without extras the fallback counts as non-negative; otherwise a numeric "bal" is required.
        if (null == extras || Float.parseFloat(extras.getString("bal")) >= 0) {
            // 绿色
            useView.setTextColor(Color.GREEN);

        } else {
            // 红色
            useView.setTextColor(Color.RED);

        }

        // Exact text match: only 正常 is green, and any other status text, including an empty one,
        // is red.
        if (status.equals("正常")) {
            statusView.setTextColor(Color.GREEN);

        } else {
            statusView.setTextColor(Color.RED);

        }
    }

    /**
     * Stores the current texts in the static defaults for the next instance that opens without
     * extras.
     */
    public void saveDefaults() {

        defaultAcct = acctNumView.getText().toString();
        defaultStatus = statusView.getText().toString();
        defaultTotal = totalView.getText().toString();
        defaultUse = useView.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_in_bal);

        bindViews();
        showDetails();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        saveDefaults();
    }

}
