/*
 * Routes the reply to a submission from ActivityFinancialRegularEntireCheckSubmit by message code,
 * after hiding the progress dialog. The success code opens ActivityFinancialRegularEntireOk with
 * the reply's account, available balance and interest values plus the entered amount. Code 800005
 * opens ActivityTransTimeOut. Code 401 shows an error dialog on this page. Every other code opens
 * ActivityInnerTransferFail with the reply's description. The pages are started for a result with
 * request codes 1, 3 and 2 respectively.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckSubmit;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireOk;

public class SubmitResponseHandler implements ResponseCallback {
	final ActivityFinancialRegularEntireCheckSubmit activity;
	public SubmitResponseHandler(ActivityFinancialRegularEntireCheckSubmit activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		Intent intent;
		Bundle bundle;
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			intent=new Intent();
			intent.setClass(ActivityFinancialRegularEntireCheckSubmit.getContext(activity), ActivityFinancialRegularEntireOk.class);
			bundle=new Bundle();
			bundle.putString("curAcct",(String)response.rawValues.get("curAcct"));
			bundle.putString("curAcctAvlBal", (String)response.rawValues.get("curAcctAvlBal"));
			bundle.putString("transIntrstAmt",(String)response.rawValues.get("transIntrstAmt"));
			// The amount comes from the activity's transAmount, not from the reply.
			bundle.putString("money",activity.transAmount);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
		} else if (response.messageCode.equals("800005")) {
			
			intent = new Intent(
					ActivityFinancialRegularEntireCheckSubmit.getContext(activity),
					ActivityTransTimeOut.class);
			bundle = new Bundle();
			bundle.putInt("timeout_msg",4);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 3);
			
		} else if (response.messageCode.equals("401")) {
			// Code 401 is the only failure that stays on this page instead of opening another one.
			AppUtil.showErrorDialog(
					ActivityFinancialRegularEntireCheckSubmit.getContext(activity), response.messageCode, "提示",
					response.messageDescription);
		}else  {
			intent=new Intent(ActivityFinancialRegularEntireCheckSubmit.getContext(activity),ActivityInnerTransferFail.class);
			bundle=new Bundle();
			// failmsg carries the reply's description text, while fail_msg is a fixed int.
			bundle.putString("failmsg", response.messageDescription);
			bundle.putInt("fail_msg", 4);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 2);
		}
	}
}
