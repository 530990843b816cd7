/*
 * Handles the account-list reply for the mobile recharge confirm screen. On success it flattens
 * the returned accounts into indexed Bundle extras and opens the inner search screen for a result;
 * otherwise it shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;

public class AccountListCallback3 implements AccountListCallback2 {

	final ActivityMobileRechargeConfirm activity;
	public AccountListCallback3(ActivityMobileRechargeConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListDetailResponse response) {
		// The progress indicator is dismissed before the code is checked, so both branches leave
		// no spinner behind.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();

			StringBundle[] array = response.accountItems;
			if (array != null) {
				// Account i becomes keys such as acct0 and acctTypNm0 for i = 0; length tells the
				// receiver how many indexes to read and is only put when the array is non-null.
				for (int i = 0; i < array.length; i++) {
					bundle.putString("acct" + i, array[i].first);
					bundle.putString("acctTypNm" + i, array[i].second);
					bundle.putString("acctStat" + i, array[i].third);
					bundle.putString("openBrchNm" + i, array[i].fifth);
					bundle.putString("acctTyp" + i, array[i].fourth);
				}
				bundle.putInt("length", array.length);
			}
			bundle.putInt("flag_transfer", 4);
			intent.putExtras(bundle);
			intent.setClass(activity.context,
					ActivityInnerSearch.class);
			// Request code 10 identifies this launch when its result comes back to the activity.
			activity.startActivityForResult(intent, 10);
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.messageDescription);
		}
	}

}
