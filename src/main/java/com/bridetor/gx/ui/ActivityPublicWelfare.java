/*
 * Entry screen for the welfare section. One row (id passwordchang in this layout) sends the same
 * "MBS0000410" service request that the payee list screen sends, and WelfareListCallback, built
 * with this activity, handles the reply. Result code 11 from any screen started from here closes
 * this one.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.RequestTaskManager;
import unnamed.ResponseCallback;
import unnamed.ServiceRequest;
import unnamed.WelfareListCallback;

public class ActivityPublicWelfare extends ActivityBase implements
		View.OnClickListener {

	private RelativeLayout passwordChangeLayout;
	public Context context = ActivityPublicWelfare.this;
	public String[] firstValues = null;
	public String[] secondValues = null;
	public String[] thirdValues = null;
	public String[] fourthValues = null;
	/**
	 * One instance per activity, shared by every request that this screen sends.
	 */
	ResponseCallback resultCallback = new WelfareListCallback(this);

	/***************************************************************************
	 * 发送 MBS0000410 请求
	 */
	public void requestWelfare() {
		AppUtil.showCancelableProgress(this);

		String[][] params = new String[1][2];
		params[0][0] = "serviceType";
		params[0][1] = "MBS0000410";
		ServiceRequest request = new ServiceRequest(params);
		RequestTaskManager.getInstance().execute(request, resultCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		// A tap that AppUtil.isDoubleClick flags is dropped, so a fast double tap sends only one
		// request.
		if (AppUtil.isDoubleClick())
			return;
		switch (v.getId()) {
		// Only this row is registered in onCreate, so the default branch runs only if another view
		// is given this listener.
		case R.id.passwordchang:
			requestWelfare();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare);

		passwordChangeLayout = (RelativeLayout) findViewById(R.id.passwordchang);

		passwordChangeLayout.setOnClickListener(this);
	}

}
