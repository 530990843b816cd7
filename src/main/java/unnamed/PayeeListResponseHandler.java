/*
 * Handles a payee-check response for the transfer screen. On success, the payees are flattened
 * into an indexed Bundle and ActivityInnerGather is started with request code 10. An empty list
 * shows an alert and stops. A failure code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.ActivityWelTransfer;

/** store the payee list */
public class PayeeListResponseHandler implements PayeeCallback {
	final ActivityWelTransfer activity;

	public PayeeListResponseHandler(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onResponse(ResponseCheckPayee payeeCheckResponse) {
		AppUtil.dismissProgress();
		if (payeeCheckResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PayeeInfo[] payees = payeeCheckResponse.payees;

			// There are three cases. A non-empty list fills the bundle. An empty list shows an
			// alert and returns without navigating. A null list falls through and opens the next
			// screen with an empty bundle and no "length".
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					// branchName is stored under the key "pyeAcctSvcrNm" + i.
					bundle.putString("pyeAcctSvcrNm" + i, payees[i].branchName);
				}
				bundle.putInt("length", payees.length);
			} else if (payees != null && payees.length == 0) {
				AppUtil.showAlertWithConfirm(ActivityWelTransfer.contextOf(activity), "无收款人信息");
				return;
			}
			intent.putExtras(bundle);
			intent.setClass(ActivityWelTransfer.contextOf(activity), ActivityInnerGather.class);
			activity.startActivityForResult(intent, 10);
		} else {
			AppUtil.showErrorDialog(ActivityWelTransfer.contextOf(activity), payeeCheckResponse.messageCode, "提示",
					payeeCheckResponse.description);
		}
	}
}
