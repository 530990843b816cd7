/*
 * Handles the payee-list reply for ActivityInnerTransfer. A successful reply with payees becomes
 * indexed extras and opens ActivityInnerGather with request code 10; a failed reply shows an error
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.ActivityInnerTransfer;

public class TransferPayeesResultHandler implements PayeeCallback{

	final ActivityInnerTransfer activity;

	public TransferPayeesResultHandler(ActivityInnerTransfer activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCheckPayee responseGatherList) {
		AppUtil.dismissProgress();

		if (responseGatherList.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PayeeInfo payees[] = responseGatherList.payees;
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i,
							payees[i].branchName);	
					// Unlike the gather-management handlers, each payee also carries its src value
					// under "src" plus its index, for example src0.
					bundle.putString("src" + i, payees[i].src);
				}
				bundle.putInt("length", payees.length);
				
			} else if(payees != null && payees.length == 0)
			{
				AppUtil.showAlertWithConfirm(ActivityInnerTransfer.contextOf(activity), "无收款人信息");
				return;
			}
			intent.putExtras(bundle);
			intent.setClass(ActivityInnerTransfer.contextOf(activity), ActivityInnerGather.class);
			activity.startActivityForResult(intent, 10);
		} else
			AppUtil.showErrorDialog(ActivityInnerTransfer.contextOf(activity),
					responseGatherList.messageCode, "提示",
					responseGatherList.description);
	}

}
