/*
 * Handles the saved-payee response for the outer transfer screen after dismissing the progress
 * indicator. A zeroCode match with at least one payee flattens each payee into index-suffixed
 * bundle keys plus a length count and opens ActivityOuterGather with request code 10. A null or
 * empty list shows an alert instead, and any other code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityOuterGather;
import com.bridetor.gx.ui.ActivityOuterTransfer;

public class PayeeListCallback implements PayeeCallback{
	final  ActivityOuterTransfer transfer;
	
	
	public PayeeListCallback(ActivityOuterTransfer activityOuterTransfer) {
		super();
		this.transfer = activityOuterTransfer;
	}

	@Override
	public void onResponse(ResponseCheckPayee response) {

		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent2 = new Intent(ActivityOuterTransfer.getContext(transfer), ActivityOuterGather.class);
			Bundle b2 = new Bundle();
			PayeeInfo[] payees = response.payees;
			// Returning here starts no activity, and the intent built above is dropped.
			if (payees == null || payees.length == 0) {
				AppUtil.showAlertWithConfirm(
						ActivityOuterTransfer.getContext(transfer), "无收款人信息");
				return;
			}
			AppUtil.log("payees = " + payees.length);
			// For three payees the keys run from pyeAcctNb0 to pyeAcctNb2 and length is 3;
			// branchName is stored under openBrchNm.
			for (int i = 0; i < payees.length; i++) {
				b2.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
				b2.putString("pyeNm" + i, payees[i].pyeNm);
				b2.putString("pyeOthNm" + i, payees[i].pyeOthNm);
				b2.putString("openBrchNm" + i, payees[i].branchName);
				b2.putString("rcvBrchId" + i, payees[i].rcvBrchId);
			}
			b2.putInt("length", payees.length);
			intent2.putExtras(b2);
			intent2.setClass(ActivityOuterTransfer.getContext(transfer),
					ActivityOuterGather.class);
			transfer.startActivityForResult(intent2, 10);

		} else {
			AppUtil.showErrorDialog(ActivityOuterTransfer.getContext(transfer),
					response.messageCode, "提示", response.description);
		}

	}

}
