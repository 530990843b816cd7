/*
 * Routes the cross-bank transfer result by message code. Zero opens the success screen with the
 * transfer details, 800005 opens the timeout screen, 401 shows an error dialog in place, and any
 * other code opens the failure screen with the description. Each opened screen starts for a result
 * under its own request code: 1 for success, 3 for timeout and 2 for failure. Each bundle carries
 * a marker value of 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityOuterConfirm;
import com.bridetor.gx.ui.ActivityOuterTransferOK;
import com.bridetor.gx.ui.ActivityTransTimeOut;

public class OuterConfirmTransferCallback2 implements
		OuterConfirmTransferCallback {
	final ActivityOuterConfirm activity;

	public OuterConfirmTransferCallback2(ActivityOuterConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseBankRemit response) {
		// Dismissed up front, so the progress indicator closes on every branch.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			intent.setClass(ActivityOuterConfirm.getContext(activity),
					ActivityOuterTransferOK.class);
			Bundle bundle = new Bundle();
			bundle.putString("okTitle", response.description);
			// These values are read from the confirm screen's text views, not from the response,
			// so they show what the user confirmed; only the title comes from the response
			// description.
			bundle.putString("payCardAcctNb", ActivityOuterConfirm
					.getPayAcctText(activity).getText().toString());
			bundle.putString("rcvCustNm", ActivityOuterConfirm
					.getRecNameText(activity).getText().toString());
			bundle.putString("rcvAcct", ActivityOuterConfirm
					.getRecAcctText(activity).getText().toString());
			bundle.putString("rcvOrg", ActivityOuterConfirm
					.getRecOrgText(activity).getText().toString());
			bundle.putString("transAmt", ActivityOuterConfirm
					.getTransAmtText(activity).getText().toString());
			bundle.putString("fee", ActivityOuterConfirm.getFeeText(activity)
					.getText().toString());
			bundle.putInt("success_msg", 2);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);
		} else if (response.messageCode.equals("800005")) {
			Intent intent = new Intent(ActivityOuterConfirm.getContext(activity),
					ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 2);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 3);
		} else if (response.messageCode.equals("401")) {
			AppUtil.showErrorDialog(ActivityOuterConfirm.getContext(activity),
					response.messageCode, "提示", response.description);
		} else {
			Intent intent = new Intent(ActivityOuterConfirm.getContext(activity),
					ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", response.description);
			bundle.putInt("fail_msg", 2);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 2);
		}
	}

}
