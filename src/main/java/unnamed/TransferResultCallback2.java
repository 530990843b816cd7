/*
 * Routes the reply to a notice-deposit submission from the notice-check screen. Success opens the
 * notice-result screen with five values copied from the reply's raw map. Code 800005 opens the
 * timeout screen, and 401 only shows an error dialog. Any other code opens the transfer-failure
 * screen with the server message. Each screen is started for a result with its own request code
 * (1, 3 or 2), so the caller can tell the outcomes apart.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeOk;

public class TransferResultCallback2 implements ResponseCallback {
    final ActivityFinancialRegulaNotifyNoticeCheck activity;

    public TransferResultCallback2(ActivityFinancialRegulaNotifyNoticeCheck activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			intent.setClass(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), ActivityFinancialRegulaNotifyNoticeOk.class);
			Bundle bundle = new Bundle();
			// Each raw value is cast to String, so a non-String value under one of these keys
			// would throw ClassCastException.
			bundle.putString("bal", (String)response.rawValues.get("bal"));
			bundle.putString("avlBal", (String)response.rawValues.get("avlBal"));
			bundle.putString("noticeNb", (String)response.rawValues.get("noticeNb"));
			bundle.putString("noticeDt", (String)response.rawValues.get("noticeDt"));
			bundle.putString("drawDt", (String)response.rawValues.get("drawDt"));
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
		} else if (response.messageCode.equals("800005")){
			Intent intent = new Intent(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			// The integer 8 is sent as "timeout_msg", and the failure branch sends the same value
			// as "fail_msg".
			bundle.putInt("timeout_msg", 8);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 3);
		} else if (response.messageCode.equals("401")) {
			AppUtil.showErrorDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), response.messageCode, "提示", response.messageDescription);
		} else {
			Intent intent = new Intent(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", response.messageDescription);
			bundle.putInt("fail_msg", 8);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 2);
		}
	}
}
