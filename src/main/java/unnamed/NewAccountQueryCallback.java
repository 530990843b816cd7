/*
 * Receives the refreshed account list after an account is added. On a zero message code it
 * flattens the list into numbered bundle keys and returns them to the calling screen; on any other
 * code it shows the error dialog and the screen stays open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityNewAccount;
import com.bridetor.gx.ui.ActivityAccountManage;

public class NewAccountQueryCallback implements AccountListCallback2 {
	final ActivityNewAccount activity;

	public NewAccountQueryCallback(ActivityNewAccount activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListDetailResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			StringBundle[] accountItems = response.accountItems;
			if (accountItems != null) {
				for (int i = 0; i < accountItems.length; i++) {
					// Each key ends with the item index, so two items give acct0, acct1,
					// acctTypNm0 and so on; acctTyp takes the fourth field and openBrchNm the
					// fifth.
					bundle.putString("acct" + i, accountItems[i].first);
					bundle.putString("acctTypNm" + i,
							accountItems[i].second);
					bundle.putString("acctStat" + i,
							accountItems[i].third);
					bundle.putString("openBrchNm" + i,
							accountItems[i].fifth);
					bundle.putString("acctTyp" + i,
							accountItems[i].fourth);
				}
				// The length key is written only for a non-null list, so a null list returns a
				// bundle without it.
				bundle.putInt("length", accountItems.length);
			}
			intent.putExtras(bundle);
			// Returns the list to the opening screen and closes this one.
			activity.setResult(ActivityAccountManage.REQUEST_REFRESH, intent);
			activity.finish();
		} else {
			AppUtil.showErrorDialog(ActivityNewAccount.getContext(activity),
					response.messageCode, "提示", response.messageDescription);
		}
	}

}
