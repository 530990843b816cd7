/*
 * Routes a payment-confirmation response by message code. Success opens ActivityWelTransferOK with
 * the displayed amount. "800005" opens the timeout screen. "401" shows an error dialog and stays
 * on the page. Any other code opens the failure screen with the response description. Every screen
 * started here uses request code 10.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.ActivityWelPayConfirm;
import com.bridetor.gx.ui.ActivityWelTransferOK;

/** response handler class */
public class PayConfirmResponseHandler implements TransferCallback2 {
	final ActivityWelPayConfirm activity;

	public PayConfirmResponseHandler(ActivityWelPayConfirm context) {
		this.activity = context;
	}

	@Override
	public void onResponse(TransferResponse payConfirmResponse) {
		AppUtil.dismissProgress();

		// case 1: transaction successful
		if (payConfirmResponse.messageCode.equals(ResponseHandlers.zeroCode)) {

			Intent i = new Intent();
			i.setClass(ActivityWelPayConfirm.getActivityContext(activity), ActivityWelTransferOK.class);
			Bundle b = new Bundle();
			// The amount comes from the activity's amountText view, not from the response.
			b.putString("money", activity.amountText.getText().toString());
			i.putExtras(b);
			activity.startActivityForResult(i, 10);
		}

		// case 2: transaction time out
		else if (payConfirmResponse.messageCode.equals("800005")) {
			Intent i2 = new Intent(ActivityWelPayConfirm.getActivityContext(activity), ActivityTransTimeOut.class);
			Bundle b2 = new Bundle();
			// timeout_msg and fail_msg carry 11 in this payment flow, while
			// WithdrawResponseHandler sends 10 under the same keys.
			b2.putInt("timeout_msg", 11);
			i2.putExtras(b2);
			activity.startActivityForResult(i2, 10);
		} else if (payConfirmResponse.messageCode.equals("401")) {
			// Only this code keeps the user on the confirm screen rather than moving to another
			// screen.
			AppUtil.showErrorDialog(ActivityWelPayConfirm.getActivityContext(activity), payConfirmResponse.messageCode, "提示",
					payConfirmResponse.msgDesc);
		} else {
			Intent i2 = new Intent(ActivityWelPayConfirm.getActivityContext(activity), ActivityInnerTransferFail.class);
			Bundle b2 = new Bundle();
			b2.putString("failmsg", payConfirmResponse.msgDesc);
			b2.putInt("fail_msg", 11);
			i2.putExtras(b2);
			activity.startActivityForResult(i2, 10);
		}
	}
}
