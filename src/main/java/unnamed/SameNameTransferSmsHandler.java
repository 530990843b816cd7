/*
 * Handles the reply to an SMS code request for a same-name transfer, after dismissing the progress
 * indicator. On the zero code it shows a toast and opens ActivitySameNameConfirm with request code
 * 4. Otherwise it shows the reply's description in an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.SameName.ActivitySameNameConfirm;
import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

public class SameNameTransferSmsHandler implements ResultCallback {

	final ActivitySameNameTransfer activity;

	public SameNameTransferSmsHandler(ActivitySameNameTransfer activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseTransferInnerFee response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivitySameNameTransfer.getActivityContext(activity),"短信验证码获取成功", true);	

			Intent next = new Intent(ActivitySameNameTransfer.getActivityContext(activity), ActivitySameNameConfirm.class);
			Bundle bundle2 = new Bundle();
			// The sequence number and fee come from the reply. Accounts, amount, memo and the
			// isSavePayee flag are read from the transfer form as it stands when the reply
			// arrives.
			bundle2.putString("seqNb", response.seqNumber); //指令传送端流水
			bundle2.putString("fee", response.fee);
			bundle2.putString("payCardAcctNb", activity.payerView.getText().toString());
			bundle2.putString("rcvAcct", activity.payeeView.getText().toString());
			bundle2.putString("transAmt", activity.amountEdit.getText().toString());
			bundle2.putString("memo", activity.memoView.getText().toString());
			bundle2.putString("isSavePyeAcct",	activity.isSavePayee);
			next.putExtras(bundle2);							
			activity.startActivityForResult(next, 4);							
			
		} else {
			AppUtil.showErrorDialog(ActivitySameNameTransfer.getActivityContext(activity), response.messageCode, "提示", response.description);
		}

	}
}
