/*
 * Menu screen for account management with account, gather and loss entries, each handled by a
 * helper click listener given this activity. When AppConfig.context.isLoss is false the loss entry
 * and its divider are hidden, but its listener is still attached. callback is a public
 * LossListCallback for the helpers to use. Result code 11 from a child screen closes this menu
 * without passing the code on.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.gx.R;

import unnamed.AccountListCallback2;
import unnamed.AppConfig;
import unnamed.GatherMagClickListener;
import unnamed.LossListCallback;
import unnamed.ManageFirstAccountClickListener;
import unnamed.SubmitClickListener;

public class ActivityAccountManageFirst extends ActivityBase {

    RelativeLayout acctLayout;
    RelativeLayout gatherLayout;

    RelativeLayout lossLayout;

    public Context context = this;
    public AccountListCallback2 callback = new LossListCallback(this);

    public void bindViews() {

        acctLayout = (RelativeLayout) findViewById(R.id.acct_mag_menu_acct);

        gatherLayout = (RelativeLayout) findViewById(R.id.acct_mag_menu_gather);
        lossLayout = (RelativeLayout) findViewById(R.id.acct_mag_menu_loss);

        // 未开启挂失功能时隐藏挂失入口
        if (!AppConfig.context.isLoss) {
            lossLayout.setVisibility(View.GONE);
            View view = findViewById(R.id.lossView);
            view.setVisibility(View.GONE);
        }

    }

    public void bindListeners() {

        acctLayout.setOnClickListener(new ManageFirstAccountClickListener(this));
        gatherLayout.setOnClickListener(new GatherMagClickListener(this));
        // Attached even when the loss row is hidden; a hidden row receives no clicks.
        lossLayout.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 11) {

            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_manage_first);

        bindViews();
        // bindViews must run first, because the listeners are set on the layouts it looks up.
        bindListeners();
    }

}
