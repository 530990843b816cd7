/*
 * Handles the transfer pre-check response. On a zeroCode match it shows a toast reporting that the
 * SMS verification code was obtained. It then opens ActivityOuterConfirm with request code 1,
 * carrying the server's sequence number and fee together with the outer transfer form's current
 * values. Any other code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityOuterConfirm;
import com.bridetor.gx.ui.ActivityOuterTransfer;

public class TransferConfirmCallback implements ConfirmCallback {
	final ActivityOuterTransfer transfer;

	public TransferConfirmCallback(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;
	}

	@Override
	public void onResponse(ResponseTransferInner response) {

		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityOuterTransfer.getContext(transfer),
					"短信验证码获取成功", true);
			Intent intent = new Intent(ActivityOuterTransfer.getContext(transfer),
					ActivityOuterConfirm.class);
			Bundle b = new Bundle();
			b.putString("seqNb", response.seqNumber);
			b.putString("fee", response.fee);
			// Form fields are read when the response arrives, so their contents at that moment are
			// what get passed on.
			b.putString("payCardAcctNb", transfer.payNumText.getText().toString());
			b.putString("rcvAcct", transfer.gatherNumEdit.getText().toString());
			b.putString("rcvCustNm", transfer.gatherNameEdit.getText().toString());
			b.putString("transAmt", transfer.transferMoneyEdit.getText().toString());
			b.putString("memo", transfer.transferPsText.getText().toString());
			b.putString("orgNm", transfer.recOrgText.getText().toString());
			// transferType is the "1" or "0" string kept by SavePayeeCheckListener, and
			// gatherOrgIdValue goes out as rcvAcctSvcr.
			b.putString("isSavePyeAcct", transfer.transferType);
			b.putString("rcvAcctSvcr", transfer.gatherOrgIdValue);
			intent.putExtras(b);
			transfer.startActivityForResult(intent, 1);
		} else {
			AppUtil.showErrorDialog(ActivityOuterTransfer.getContext(transfer),
					response.messageCode, "提示", response.description);
		}

	}

}
