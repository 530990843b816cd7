/*
 * Handles the reply to the mobile number check. On success it passes the number, the provider and
 * each charge option to the recharge select screen as indexed extras; otherwise it shows an error
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityMobileRechargeSelect;

class RechargeCheckCallback implements RechargeCheckCallbackBase {

	final RechargeCheckClickListener owner;
	RechargeCheckCallback(RechargeCheckClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(ResponseCallChargeItems response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle budle = new Bundle();
			// The mobile number is reread from the check screen's field when the reply arrives,
			// not taken from the sent request.
			budle.putString("mobile", owner.activity.mobileEdit.getText().toString());
			budle.putString("provider", response.provider);
			System.out.println("check = " + response.provider);
			CallChargeItem[] items = response.getItems();
			if (items != null) {
				// Item i becomes caseId i, showAmt i and payAmt i, e.g. caseId0; length tells the
				// receiver how many to read and is omitted when items is null.
				for (int i = 0; i < items.length; i++) {
					budle.putString("caseId" + i, items[i].getCaseId());
					budle.putString("showAmt" + i, items[i].getShowAmt());
					budle.putString("payAmt" + i, items[i].getPayAmt());
				}
				budle.putInt("length", items.length);
			}
			intent.putExtras(budle);
			intent.setClass(owner.activity.context,
					ActivityMobileRechargeSelect.class);
			// Request code 2 marks this launch when the select screen returns.
			owner.activity.startActivityForResult(intent, 2);
		} else {
			AppUtil.showErrorDialog(owner.activity.context, response.messageCode, "提示",
					response.getDescription());
		}
	}

}
