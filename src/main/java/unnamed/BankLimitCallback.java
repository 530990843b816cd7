/*
 * Turns a successful branch-list response into extras for ActivityBankData2 and opens that screen
 * for a result with request code 6. The extras carry the bank, province and city ids from the
 * activity's getters and the two typed search inputs. A non-success code shows an error dialog
 * instead. Progress is dismissed first in both cases.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityBankData2;
import com.bridetor.gx.ui.ActivityBankLimit;

public class BankLimitCallback implements BankListCallback{
	public BankLimitCallback(ActivityBankLimit activityBankLimit) {
		this.activity = activityBankLimit;
	}

	@Override
	public void onResponse(ResponseAccountList result) {
		AppUtil.dismissProgress();
		if (result.messageCode.equals(ResponseHandlers.zeroCode)) {
				String total = result.turnPageTotal;
				AccountDetail[] accounts = result.branches;
				Intent intent = new Intent(ActivityBankLimit.getContext(activity), ActivityBankData2.class);
				Bundle bundle = new Bundle();
				bundle.putString("bankTypeId", ActivityBankLimit.getOpenBankId(activity));
				bundle.putString("bankProId", ActivityBankLimit.getProvinceId(activity));
				bundle.putString("bankCityId", ActivityBankLimit.getCityId(activity));
				bundle.putString("bankNm", activity.bankKeyInput.getText().toString());
				bundle.putString("bankNum", activity.bankNumInput.getText().toString());
				bundle.putString("turnPageTotalQnt", total);
				// When branches is null the bundle is filled but no screen opens. Rows are sent as
				// indexed keys plus a count, so two branches give ptyId0, ptyNm0, ptyId1, ptyNm1
				// and each_length 2.
				if (accounts != null) {
					int length = accounts.length;
					bundle.putInt("each_length", length);
					for (int i = 0; i < length; i++) {
						bundle.putString("ptyId" + i, accounts[i].ptyId);
						bundle.putString("ptyNm" + i, accounts[i].ptyNm);
					}
					intent.putExtras(bundle);
					activity.startActivityForResult(intent, 6);
				}
				} else {
					AppUtil.showErrorDialog(ActivityBankLimit.getContext(activity),result.messageCode, "提示", result.description);
				}
		}

	final ActivityBankLimit activity;

}
