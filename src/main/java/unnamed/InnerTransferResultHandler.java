/*
 * Routes the reply to a transfer submitted from ActivityInnerConfirm, chosen by messageCode, to
 * one of three result screens or an error dialog. Every screen is started with request code 10.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityTransTimeOut;

public class InnerTransferResultHandler implements TransferCallback2 {

	final ActivityInnerConfirm activity;

	public InnerTransferResultHandler(ActivityInnerConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(TransferResponse responseTransfer) {
		AppUtil.dismissProgress();

		// Success opens ActivityInnerTransferOK with the payer account, payee name, payee account,
		// amount and fee copied from the confirm screen's views, not from the reply, plus
		// success_msg = 1.
		if (responseTransfer.messageCode.equals(ResponseHandlers.zeroCode)) {
			
			Intent intent = new Intent();

			intent.setClass(ActivityInnerConfirm.contextOf(activity),
					ActivityInnerTransferOK.class);
			Bundle bundle = new Bundle();
			bundle.putString("payCardAcctNb",
					activity.payAcctView.getText().toString());
			bundle.putString("rcvCustNm", activity.recNameView.getText()
					.toString());
			bundle.putString("rcvAcct", activity.recAcctView.getText()
					.toString());
			bundle.putString("transAmt", activity.amountView.getText()
					.toString());
			bundle.putString("fee", activity.feeView.getText().toString());
			bundle.putInt("success_msg", 1);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		} else if (responseTransfer.messageCode.equals("800005")) {
			Intent intent = new Intent(ActivityInnerConfirm.contextOf(activity),
					ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			bundle.putInt("timeout_msg", 1);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		} else if (responseTransfer.messageCode.equals("401")) {
			AppUtil.showErrorDialog(
					ActivityInnerConfirm.contextOf(activity),
					responseTransfer.messageCode, "提示",
					responseTransfer.msgDesc);
		} else {
			// Any other code opens ActivityInnerTransferFail, passing msgDesc as failmsg plus
			// fail_msg = 1.
			Intent intent = new Intent(ActivityInnerConfirm.contextOf(activity),
					ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			bundle.putString("failmsg", responseTransfer.msgDesc);
			bundle.putInt("fail_msg", 1);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		}
	}
}
