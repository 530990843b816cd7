/*
 * After a successful SMS-code request from the transfer screen, shows a toast and opens
 * ActivityWelPayConfirm with request code 10. It passes the returned sequence number and the form
 * values as entered. Any other code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityWelPayConfirm;
import com.bridetor.gx.ui.ActivityWelTransfer;

/** handler that handles transaction verification code */
public class TransferSmsResponseHandler implements ResultCallback {
	final ActivityWelTransfer activity;

	public TransferSmsResponseHandler(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onResponse(ResponseTransferInnerFee transferSmsResponse) {
		AppUtil.dismissProgress();
		if (transferSmsResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityWelTransfer.contextOf(activity), "短信验证码获取成功", true);

			Intent intent = new Intent(ActivityWelTransfer.contextOf(activity), ActivityWelPayConfirm.class);
			Bundle bundle = new Bundle();
			bundle.putString("seqNb", transferSmsResponse.seqNumber);
			// Form values are read from the views when the response arrives, so the text showing
			// at that moment is what gets passed on.
			bundle.putString("payCardAcctNb", activity.payNumView.getText().toString());
			bundle.putString("rcvAcct", activity.gatherNumView.getText().toString());
			bundle.putString("rcvCustNm", activity.gatherNameView.getText().toString());
			bundle.putString("transAmt", activity.amountEdit.getText().toString());
			bundle.putString("memo", activity.memoView.getText().toString());
			// isSavePyeAcct carries the "1" or "0" flag set by SaveAccountCheckListener.
			bundle.putString("isSavePyeAcct", activity.saveAcctFlag);
			intent.putExtras(bundle);

			activity.startActivityForResult(intent, 10);
		} else {
			AppUtil.showErrorDialog(ActivityWelTransfer.contextOf(activity), transferSmsResponse.messageCode, "提示",
					transferSmsResponse.description);
		}
	}
}
