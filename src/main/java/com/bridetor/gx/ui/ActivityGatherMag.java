/*
 * Shows two table rows, and each row gets its own click listener built around this activity.
 * queryInnerGather and queryOuterGather each show a cancelable progress dialog and send a
 * CheckPayeeRequest through the shared RequestTaskManager. The two queries differ only in the
 * accountType they send and in which result handler gets the reply.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TableRow;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.CheckPayeeRequest;
import unnamed.GatherInnerListResultHandler;
import unnamed.GatherMagClickListener2;
import unnamed.GatherMagConfirmClickListener;
import unnamed.GatherOuterListResultHandler;
import unnamed.PayeeCallback;
import unnamed.RequestTaskManager;

public class ActivityGatherMag extends ActivityBase {

	public Context context = this;

	TableRow innerRow;
	TableRow outerRow;

	/**
	 * Each handler is given this activity when it is built; the inner one receives replies to
	 * queryInnerGather and the outer one receives replies to queryOuterGather.
	 */
	PayeeCallback innerGatherCallback = new GatherInnerListResultHandler(this);
	PayeeCallback outerGatherCallback = new GatherOuterListResultHandler(this);

	private String pendingText;

	public void initViews() {

		innerRow = (TableRow) findViewById(R.id.acct_mag_gather_inner);
		outerRow = (TableRow) findViewById(R.id.acct_mag_gather_outer);

	}

	public void initListeners() {

		innerRow.setOnClickListener(new GatherMagConfirmClickListener(this));
		outerRow.setOnClickListener(new GatherMagClickListener2(this));

	}

	public final void queryInnerGather() {
		AppUtil.showCancelableProgress(context);
		CheckPayeeRequest req = new CheckPayeeRequest();
		req.accountType = "0";
		RequestTaskManager.getInstance().execute(req, innerGatherCallback);
	}

	public final void queryOuterGather() {
		AppUtil.showCancelableProgress(context);
		CheckPayeeRequest req = new CheckPayeeRequest();
		req.accountType = "2";
		RequestTaskManager.getInstance().execute(req, outerGatherCallback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 11 from a child screen is passed on to this screen's own caller before this
		// screen closes, so the code travels up the stack.
		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views must be looked up before initListeners attaches listeners to them, or the rows
		// would still be null.
		setContentView(R.layout.acct_gather_mag);
		initViews();
		initListeners();

	}

}
