/*
 * Routes a withdrawal response by message code. Success opens ActivitywithdrawOK with fields
 * copied from the response's raw values. "800005" opens the timeout screen. "401" shows an error
 * dialog in place. Any other code opens the failure screen. Each outcome uses its own request
 * code: 1 for success, 3 for timeout and 2 for failure. This lets the confirm screen tell
 * returning results apart.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawConfirm;
import com.bridetor.gx.ui.Appointment.ActivitywithdrawOK;

/** get payment response */
public class WithdrawResponseHandler implements ResponseCallback {
	final ActivityWithdrawConfirm activity;

	public WithdrawResponseHandler(ActivityWithdrawConfirm context) {
		this.activity = context;
	}

	@Override
	public void onResponse(AccountListResponse withdrawResponse) {
		AppUtil.dismissProgress();
		if (withdrawResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.dismissProgress();

			Intent intent = new Intent();
			intent.setClass(ActivityWithdrawConfirm.contextOf(activity), ActivitywithdrawOK.class);
			Bundle bundle = new Bundle();

			// Each value is cast to String from rawValues. The response key "tranAmt" is stored in
			// the bundle as "transAmt".
			bundle.putString("acctNb", (String) withdrawResponse.rawValues.get("acctNb"));
			bundle.putString("transAmt", (String) withdrawResponse.rawValues.get("tranAmt"));
			bundle.putString("resid", (String) withdrawResponse.rawValues.get("resid"));
			bundle.putString("expr", (String) withdrawResponse.rawValues.get("expr"));
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
		}

		// time out
		else if (withdrawResponse.messageCode.equals("800005")) {
			Intent intent2 = new Intent(ActivityWithdrawConfirm.contextOf(activity), ActivityTransTimeOut.class);
			Bundle bundle2 = new Bundle();
			// timeout_msg and fail_msg are 10 here, against 11 in the payment flow, which marks
			// these screens as reached from a withdrawal.
			bundle2.putInt("timeout_msg", 10);
			bundle2.putString("failmsg", withdrawResponse.messageDescription);
			intent2.putExtras(bundle2);
			activity.startActivityForResult(intent2, 3);
		} else if (withdrawResponse.messageCode.equals("401")) {
			// Only this code keeps the user on the confirm screen.
			AppUtil.showErrorDialog(ActivityWithdrawConfirm.contextOf(activity), withdrawResponse.messageCode, "提示",
					withdrawResponse.messageDescription);
		} else {
			Intent intent2 = new Intent(ActivityWithdrawConfirm.contextOf(activity), ActivityInnerTransferFail.class);
			Bundle bundle2 = new Bundle();
			bundle2.putString("failmsg", withdrawResponse.messageDescription);
			bundle2.putInt("fail_msg", 10);
			intent2.putExtras(bundle2);
			activity.startActivityForResult(intent2, 2);
		}
	}
}
