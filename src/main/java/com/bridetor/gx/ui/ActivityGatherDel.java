/*
 * Shows one payee's account number and name, read from the extras inner_gather_num and
 * inner_gather_nm, with a button handled by GatherDelClickListener. deleteGather sends a
 * DeletePayeeRequest through RequestTaskManager, and GatherDelCallback handles the reply.
 * queryGatherList sends a CheckPayeeRequest that GatherPayeeCallback handles. Neither request is
 * started from within this class.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.CheckPayeeRequest;
import unnamed.DeleteCallback;
import unnamed.DeletePayeeRequest;
import unnamed.GatherDelCallback;
import unnamed.GatherDelClickListener;
import unnamed.GatherPayeeCallback;
import unnamed.PayeeCallback;
import unnamed.RequestTaskManager;

public class ActivityGatherDel extends ActivityBase {
	TextView gatherNumView;
	TextView gatherNameView;
	TextView statusView;
	Button deleteButton;

	DeleteCallback deleteCallback;
	public Context context = this;
	PayeeCallback queryCallback;

	public ActivityGatherDel() {
		super();
		// Both callbacks are built in the constructor, so they exist before any request can be
		// sent.
		this.deleteCallback = new GatherDelCallback(this);
		this.queryCallback = new GatherPayeeCallback(this);

	}

	private void initViews() {
		gatherNumView = (TextView) findViewById(R.id.mag_gather_inner_num);
		gatherNameView = (TextView) findViewById(R.id.mag_gather_inner_name);

		deleteButton = (Button) findViewById(R.id.mag_gather_inner_button);

	}

	private void setListeners() {
		deleteButton.setOnClickListener(new GatherDelClickListener(this));
	}

	public void showInnerGather() {
		Bundle b = getIntent().getExtras();
		if (b != null) {
			String num = b.getString("inner_gather_num");
			String name = b.getString("inner_gather_nm");

			gatherNumView.setText(num);
			gatherNameView.setText(name);

		}
	}

	public final void deleteGather() {
		AppUtil.showCancelableProgress(this);
		DeletePayeeRequest request = new DeletePayeeRequest();
		// The account number is read back from the view, so showInnerGather must have run first;
		// without extras the value is empty.
		String acctNum = gatherNumView.getText().toString();

		request.payeeAccountNumber = acctNum;
		// The progress indicator shown above stays up until something else dismisses it; this
		// method does not.
		RequestTaskManager.getInstance().execute(request, deleteCallback);

	}

	public final void queryGatherList() {
		CheckPayeeRequest request = new CheckPayeeRequest();
		request.accountType = "0";
		RequestTaskManager.getInstance().execute(request, queryCallback);
	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_gather_inner);

		initViews();
		setListeners();

		showInnerGather();
	}
}
