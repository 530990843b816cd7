/*
 * Packs a successful bank-branch list response into a Bundle, along with the current search
 * criteria from ActivityTestDemo, and opens ActivityBankData2 with request code 6. Failure codes
 * show an error dialog with the response description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityBankData2;
import com.bridetor.gx.ui.ActivityTestDemo;

/** class that returns a list of bank details */
public class BankListResponseHandler implements BankListCallback {
	final ActivityTestDemo activity;

	public BankListResponseHandler(ActivityTestDemo context) {
		this.activity = context;
	}

	@Override
	public void onResponse(ResponseAccountList bankListResponse) {
		AppUtil.dismissProgress();
		if (bankListResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			String totalNumber = bankListResponse.turnPageTotal;
			AccountDetail[] accounts = bankListResponse.branches;

			Intent intent = new Intent(ActivityTestDemo.getContext(activity), ActivityBankData2.class);
			Bundle bundle = new Bundle();

			// The current filters and keyword go with the results, and the total count goes under
			// "turnPageTotalQnt".
			bundle.putString("bankTypeId", ActivityTestDemo.getOrgId(activity));
			bundle.putString("bankProId", ActivityTestDemo.getBankId(activity));
			bundle.putString("bankCityId", ActivityTestDemo.getCityId(activity));
			bundle.putString("bankNm", activity.bankKeyEdit.getText().toString());
			bundle.putString("turnPageTotalQnt", totalNumber);
			// When branches is null, no screen is started and no message is shown, so the user
			// stays where they are.
			if (accounts != null) {
				/** store the result to the bundle */
				bundle.putInt("each_length", accounts.length);
				for (int i = 0; i < accounts.length; i++) {
					// Branch i is stored as "ptyId" + i and "ptyNm" + i, and "each_length" holds
					// how many there are.
					bundle.putString("ptyId" + i, accounts[i].ptyId);
					bundle.putString("ptyNm" + i, accounts[i].ptyNm);
				}
				intent.putExtras(bundle);

				activity.startActivityForResult(intent, 6);
			}
		} else {
			AppUtil.showErrorDialog(ActivityTestDemo.getContext(activity), bankListResponse.messageCode, "提示",
					bankListResponse.description);
		}
	}
}
