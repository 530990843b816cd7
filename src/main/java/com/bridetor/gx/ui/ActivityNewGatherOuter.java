/*
 * Screen for adding a payee at another bank. The user types a number and a name, and a result that
 * comes back under REQUEST_ORG supplies the organization label and id. submitNewGather packs these
 * fields into a NewGatherAddRequest and runs it through RequestTaskManager with submitCallback.
 * requestOrgList sends a CheckPayeeRequest with orgListCallback. onSaveInstanceState copies the
 * typed number and name into static fields, and restoreFromIntent writes them back after an
 * organization result arrives.
 */
package com.bridetor.gx.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AppUtil;
import unnamed.CheckPayeeRequest;
import unnamed.NewGatherAddCallback;
import unnamed.NewGatherOuterAddCallback;
import unnamed.NewGatherOuterOpenClickListener;
import unnamed.NewGatherOuterQueryCallback;
import unnamed.NewGatherOuterSubmitClickListener;
import unnamed.NewGatherAddRequest;
import unnamed.PayeeCallback;
import unnamed.RequestTaskManager;

public class ActivityNewGatherOuter extends ActivityBase {
	Button submitButton;
	public Context context;
	RelativeLayout orgRow;
	public EditText numEdit;
	public EditText nameEdit;
	public TextView orgText;
	private String orgId;
	/**
	 * These are static, so every instance of this screen shares one saved number and name, and
	 * they outlive the instance that saved them.
	 */
	private static String savedNum;
	private static String savedName;
	private static final int REQUEST_ORG = 1;
	private final int requestCode = REQUEST_ORG;
	/**
	 * Both callbacks are created once per instance and are given this activity.
	 */
	NewGatherAddCallback submitCallback = new NewGatherOuterAddCallback(this);
	PayeeCallback orgListCallback = new NewGatherOuterQueryCallback(this);
	// 设置监听器
	private void setListeners() {
		submitButton.setOnClickListener(new NewGatherOuterSubmitClickListener(this));
		orgRow.setOnClickListener(new NewGatherOuterOpenClickListener(this));
	}

	// 初始化控件
	private void initViews() {
		numEdit = (EditText) findViewById(R.id.outer_new_gather_num);
		nameEdit = (EditText) findViewById(R.id.outer_new_gather_name);
		orgRow = (RelativeLayout) findViewById(R.id.outer_new_gather_orgRow);
		orgText = (TextView) findViewById(R.id.outer_new_gather_org);
		submitButton = (Button) findViewById(R.id.outer_new_gather_button);
	}
	public ActivityNewGatherOuter()
	{
		// The context field is just this activity, held in a public field.
		this.context = this;
	}

	/**
	 * 发送新增收款人
	 */
	public final void submitNewGather()
	{
		AppUtil.showCancelableProgress(this);
		// 组参
		NewGatherAddRequest request = new NewGatherAddRequest();
		// The values are read from the views at submit time, not from any cached copy.
		request.gatherNo = numEdit.getText().toString();
		request.gatherName = nameEdit.getText().toString();
		request.memo = "";
		// orgId stays null until restoreFromIntent receives extras, so submitting before an
		// organization result sends a null id.
		request.orgId = orgId;
		request.gatherType = "2";
		// The organization name is whatever text the label holds now.
		request.orgName = orgText.getText().toString();

		RequestTaskManager.getInstance().execute(request, submitCallback);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		 super.onSaveInstanceState(outState);
		 // Only the number and name are kept. The organization label and orgId are not saved here.
		 savedNum = numEdit.getText().toString();
		 savedName = nameEdit.getText().toString();
		 AppUtil.log("new Gather = "+ savedNum); 
	}
	public void restoreFromIntent(Intent data)
	{
		// data must be non-null, because onActivityResult passes it straight through.
		Bundle extras = data.getExtras();
		if (extras != null) {
			AppUtil.log("newGather "+ extras.getString("outer_gather_org"));
			orgText.setText(extras.getString("outer_gather_org"));
			AppUtil.log("outer = "+ extras.getString("outer_gather_orgid"));
			// Label and id come from the same result, so they always describe the same pick.
			orgId = extras.getString("outer_gather_orgid");
			AppUtil.log("orgId = "+ orgId);
		}
		// This runs even when there were no extras. It puts back the last values saved by any
		// instance, because the fields are static.
		numEdit.setText(savedNum);
		nameEdit.setText(savedName);
	}
	public final void requestOrgList()
	{
		CheckPayeeRequest request = new CheckPayeeRequest();
		request.accountType = "2";
		RequestTaskManager.getInstance().execute(request, orgListCallback);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled result is ignored. Any other result code is dispatched on requestCode, and
		// only REQUEST_ORG is handled.
		if (resultCode == Activity.RESULT_CANCELED) {
		} else {
			switch (requestCode) {
			case REQUEST_ORG:
				restoreFromIntent(data);
			break;
			}
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before initViews looks up views, and the views must exist before
		// setListeners attaches to them.
		setContentView(R.layout.gather_msg_new_gatherouter);
		initViews();
		setListeners();
	}
}
