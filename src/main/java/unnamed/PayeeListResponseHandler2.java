/*
 * Handles the payee-check reply for ActivityFinancialCurrentSave. On success, it copies each payee
 * into indexed Bundle keys and opens ActivityInnerGather for request code 2; on an error code, it
 * shows the server description in an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerGather;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class PayeeListResponseHandler2 implements PayeeCallback {

	final ActivityFinancialCurrentSave activity;

	public PayeeListResponseHandler2(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCheckPayee resp) {
		AppUtil.dismissProgress();
		if (resp.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent listIntent = new Intent();
			Bundle b = new Bundle();
			PayeeInfo[] payees = resp.payees;
			// There are three cases: a non-empty list fills the bundle, an empty list shows an
			// alert and returns without opening the gather screen, and a null list skips both and
			// opens the screen with an empty bundle.
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					b.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					b.putString("pyeNm" + i, payees[i].pyeNm);
					b.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					// The branch name is stored under pyeAcctSvcrNm, so the first payee writes
					// pyeAcctNb0 through pyeAcctSvcrNm0.
					b.putString("pyeAcctSvcrNm" + i, payees[i].branchName);
				}
				b.putInt("length", payees.length);
			} else if (payees != null && payees.length == 0) {
				AppUtil.showAlertWithConfirm(ActivityFinancialCurrentSave.getOwnerContext(activity),
						"无收款人信息");
				return;
			}

			listIntent.putExtras(b);
			listIntent.setClass(ActivityFinancialCurrentSave.getOwnerContext(activity),
					ActivityInnerGather.class);
			activity.startActivityForResult(listIntent, 2);
		} else {
			AppUtil.showErrorDialog(ActivityFinancialCurrentSave.getOwnerContext(activity),
					resp.messageCode, "提示", resp.description);
		}

	}

}
