/*
 * A payment query screen with a single number field. The submit button's listener is built with
 * this activity. submitPayment checks that the number is not blank, shows a cancelable progress
 * indicator, and sends a ServiceRequest with the same six keys as the electric screen. Its
 * transaction code differs, and its bsn and power values are always empty. A
 * TvConfirmResultCallback receives the response. When a child activity returns result code 11,
 * this screen passes it up and finishes.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;
import unnamed.TvConfirmResultCallback;
import unnamed.TvQueryClickListener;

public class ActivityrepaymentTv extends ActivityBase {
	private Context context = this;

	public TextView payIdInput;
	Button submitButton;

	String lastPayNumber;

	public void submitPayment() {
		String inPayID = payIdInput.getText().toString();
		// check if fields are blank
		if (AppUtil.isEmpty(inPayID)) {
			// A blank number only shows the alert; no request is sent.
			AppUtil.showAlertWithConfirm(context, "请输入缴费号码");
		} else {
			AppUtil.showCancelableProgress(context);
			String serviceId = "MBS9900100";

			String serviceIdDescription = "serviceType";
			String payNumberDescription = "payNb";
			String midTransNb = "midTransNb";
			String schoolDescription = "school";
			String bsnNumberDescription = "bsnNb";
			String powerNumberDescription = "powerNb";

			// This screen has no supplier selection, so both supplier fields are sent as empty
			// strings.
			String BsnNum = "";

			String PowerNum = "";

			String transCode = "100080";

			// The rows are in the same order as in the electric screen: service type, pay number,
			// transaction code, school, bsn and power.
			String paramsArrayArray[][] = new String[6][2];
			paramsArrayArray[0][0] = serviceIdDescription;
			paramsArrayArray[0][1] = serviceId;

			paramsArrayArray[1][0] = payNumberDescription;
			paramsArrayArray[1][1] = inPayID;

			paramsArrayArray[2][0] = midTransNb;
			paramsArrayArray[2][1] = transCode;

			paramsArrayArray[3][0] = schoolDescription;
			paramsArrayArray[3][1] = "";

			paramsArrayArray[4][0] = bsnNumberDescription;
			paramsArrayArray[4][1] = BsnNum;
			paramsArrayArray[5][0] = powerNumberDescription;
			paramsArrayArray[5][1] = PowerNum;

			ServiceRequest request = new ServiceRequest(paramsArrayArray);

			TvConfirmResultCallback callback = new TvConfirmResultCallback(this);
			RequestTaskManager.getInstance().execute(request, callback);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other result codes leave this screen open.
		if (resultCode == 11) {
			setResult(resultCode);
			
			this.finish();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repaymentv);

		payIdInput = (EditText) findViewById(R.id.payID);
		submitButton = (Button) findViewById(R.id.btn_ok);
		submitButton.setOnClickListener(new TvQueryClickListener(this));

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Exposes the private context to classes that receive this activity.
	 */
	public static Context getContext(ActivityrepaymentTv activity) {
		return activity.context;
	}


}
