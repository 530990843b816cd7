/*
 * Settings menu that opens one screen per row, each through startActivityForResult with
 * AppUtil.REQUEST_CODE. When any of those screens returns result code 11, this menu finishes too,
 * so 11 carries on closing screens past the menu. When AppConfig.context.isOpenAutorelease is
 * false, the unbind row and the view with id releaseView are hidden, and the message row gets the
 * bg_select_d background.
 */
package com.bridetor.gx.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.gx.R;

import unnamed.AppConfig;
import unnamed.AppUtil;

/**
 * Settings menu. Every row opens its screen.
 */
public class ActivitySetting extends ActivityBase implements View.OnClickListener {

	private RelativeLayout passwordChangeLayout;
	private RelativeLayout nameLayout;
	private RelativeLayout messageLayout;
	private RelativeLayout releaseLayout;
	private RelativeLayout aboutLayout;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) { 
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		// Stays null only for view ids outside the five cases; every row registered in onCreate
		// has a case.
		Intent intent = null;
		switch (v.getId()) {
		case R.id.passwordchang: // 点击换密码
			intent = new Intent(this, ActivityChangePassword.class);
			break;
		case R.id.nameset: // 点击设置昵称
			intent = new Intent(this, ActivityNickName.class);
			break;
		case R.id.message: // 点击消息设置
			intent = new Intent(this, ActivityMessage.class);
			break;
		case R.id.release: // 点击解除绑定
			intent = new Intent(this, ActivityRelease.class);
			break;
		case R.id.about:
			intent = new Intent(this, ActivityAbout.class);
			break;
		}
		// The request code is not checked in onActivityResult; only the result code matters
		// there.
		startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		passwordChangeLayout = (RelativeLayout) findViewById(R.id.passwordchang);
		passwordChangeLayout.setOnClickListener(this);
		nameLayout = (RelativeLayout) findViewById(R.id.nameset);
		nameLayout.setOnClickListener(this);
		messageLayout = (RelativeLayout) findViewById(R.id.message);
		messageLayout.setOnClickListener(this);
		releaseLayout = (RelativeLayout) findViewById(R.id.release);
		releaseLayout.setOnClickListener(this);

		// 未开启解除绑定时隐藏该入口
		if (!AppConfig.context.isOpenAutorelease) {
			// The hidden row keeps its listener, but a view with visibility GONE receives no taps.
			releaseLayout.setVisibility(View.GONE);
			findViewById(R.id.releaseView).setVisibility(View.GONE);
			// The background is changed only in this branch; when unbinding is enabled, the
			// message row keeps the background set in the layout.
			messageLayout.setBackgroundResource(R.drawable.bg_select_d);
		}
		aboutLayout = (RelativeLayout) findViewById(R.id.about);
		aboutLayout.setOnClickListener(this);
	}



}
