/*
 * Turns a successful account-list response into an Intent for ActivityInnerSearch and starts it
 * from the held ActivityWelTransfer with request code 10. Any other message code shows an error
 * dialog instead. In both cases the progress indicator is dismissed first.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityWelTransfer;

/** initiate account information */
public class AccountListResponseHandler implements AccountListCallback2 {
	final ActivityWelTransfer activity;

	public AccountListResponseHandler(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onResponse(AccountListDetailResponse accountsResponse) {
		AppUtil.dismissProgress();
		// Only a code equal to ResponseHandlers.zeroCode counts as success.
		if (accountsResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle left = new Bundle();
			StringBundle[] rspItems = accountsResponse.accountItems;

			// A null item array still opens the next screen, but the bundle then has no indexed
			// keys and no "length" entry.
			if (rspItems != null) {
				for (int i = 0; i < rspItems.length; i++) {
					// Item i is flattened into keys suffixed with its index, so item 0 gives
					// "acct0", "acctTypNm0" and so on; fourth is stored as "acctTyp" and fifth as
					// "openBrchNm".
					left.putString("acct" + i, rspItems[i].first);
					left.putString("acctTypNm" + i, rspItems[i].second);
					left.putString("acctStat" + i, rspItems[i].third);
					left.putString("openBrchNm" + i, rspItems[i].fifth);
					left.putString("acctTyp" + i, rspItems[i].fourth);
				}
				// "length" tells the receiver how many indexed key groups to read.
				left.putInt("length", rspItems.length);
			}

			left.putInt("flag_transfer", 10);
			intent.putExtras(left);
			intent.setClass(ActivityWelTransfer.contextOf(activity), ActivityInnerSearch.class);
			activity.startActivityForResult(intent, 10);
		} else {
			AppUtil.showErrorDialog(ActivityWelTransfer.contextOf(activity), accountsResponse.messageCode, "提示",
					accountsResponse.messageDescription);
		}
	}
}
