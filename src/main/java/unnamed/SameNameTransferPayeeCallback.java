/*
 * Handles the payee query reply for same-name transfer. On success it copies each payee into
 * indexed Bundle keys and opens ActivityInnerGather for result with request code 2. An empty payee
 * list shows an alert instead, and a failed reply shows the server error.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

/**
 * 同名转账查询收款人信息回调。
 */
public class SameNameTransferPayeeCallback implements PayeeCallback {
	/** activity */
	final ActivitySameNameTransfer activity;

	public SameNameTransferPayeeCallback(ActivitySameNameTransfer activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCheckPayee response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent i = new Intent();
			Bundle b = new Bundle();
			PayeeInfo[] array = response.payees;
			// Keys follow the pattern pyeAcctNb0, pyeNm0 and so on per index, and branchName is
			// stored under pyeAcctSvcrNm.
			if (array != null && array.length != 0) {
				// 查询收款人成功
				AppUtil.log("payees = " + array.length);
				for (int j = 0; j < array.length; j++) {
					b.putString("pyeAcctNb" + j, array[j].pyeAcctNb);
					b.putString("pyeNm" + j, array[j].pyeNm);
					b.putString("pyeOthNm" + j, array[j].pyeOthNm);
					b.putString("pyeAcctSvcrNm" + j, array[j].branchName);
				}
				b.putInt("length", array.length);
			} else if (array != null && array.length == 0) {
				AppUtil.showAlertWithConfirm(ActivitySameNameTransfer.getActivityContext(activity), "无收款人信息");
				return;
			}

			i.putExtras(b);
			i.setClass(ActivitySameNameTransfer.getActivityContext(activity), ActivityInnerGather.class);
			activity.startActivityForResult(i, 2);
		} else {
			AppUtil.showErrorDialog(ActivitySameNameTransfer.getActivityContext(activity), response.messageCode, "提示",
					response.description);
		}

	}

}
