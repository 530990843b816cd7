/*
 * On a successful code-request reply from ActivityInnerTransfer, shows a toast and opens
 * ActivityInnerConfirm. The new screen gets the returned sequence number and fee plus the payer
 * account, payee account, payee name, amount, memo and save-payee flag read from the transfer
 * screen; otherwise an error dialog is shown.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.ActivityInnerTransfer;

public class TransferSmsCodeResultHandler implements ResultCallback {

	final ActivityInnerTransfer activity;

	public TransferSmsCodeResultHandler(ActivityInnerTransfer activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseTransferInnerFee seqNumber) {
		AppUtil.dismissProgress();

		if (seqNumber.messageCode.equals(ResponseHandlers.zeroCode)) {
			
			AppUtil.showToast(ActivityInnerTransfer.contextOf(activity), "短信验证码获取成功", true);
			Intent intent = new Intent(
					ActivityInnerTransfer.contextOf(activity), ActivityInnerConfirm.class);
			Bundle bundle = new Bundle();
			// seqNb and fee come from the reply. The rest are the current texts of the transfer
			// screen's fields, so they reflect what is on screen when the reply arrives.
			bundle.putString("seqNb", seqNumber.seqNumber);
			bundle.putString("fee", seqNumber.fee);
			bundle.putString("payCardAcctNb",
					activity.payNumView.getText().toString());
			bundle.putString("rcvAcct", activity.gatherNumEdit.getText()
					.toString());
			bundle.putString("rcvCustNm", activity.gatherNameEdit.getText()
					.toString());
			bundle.putString("transAmt", activity.amountEdit.getText()
					.toString());
			bundle.putString("memo", activity.memoView.getText().toString());
			bundle.putString("isSavePyeAcct", activity.isSavePayee);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		} else
			AppUtil.showErrorDialog(ActivityInnerTransfer.contextOf(activity),
					seqNumber.messageCode, "提示", seqNumber.description);
	}
}
