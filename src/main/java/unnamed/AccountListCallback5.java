/*
 * Handles the account-list reply for ActivityFinancialCurrentEntire. It hides the progress
 * indicator first. When messageCode matches ResponseHandlers.zeroCode, it copies each returned
 * account into a Bundle and opens ActivityInnerouterAccountList for a result with request code 1.
 * Any other code shows an error dialog with the reply's description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

public class AccountListCallback5 implements AccountListCallback2 {
	final ActivityFinancialCurrentEntire owner;

	public AccountListCallback5(
			ActivityFinancialCurrentEntire aThis) {
		owner = aThis;
	}

	@Override
	public void onResponse(AccountListDetailResponse result) {
		AppUtil.dismissProgress();

		String msgcode = result.messageCode;

		if (msgcode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			StringBundle[] entries = result.accountItems;

			// Keys carry the entry's index: two entries give acct0 and acct1 (and so on for each
			// field) plus length 2. A null array writes no length key at all, though flag_transfer
			// is still set.
			if (entries != null) {
				int length = entries.length;
				for (int i = 0; i < length; i++) {
					bundle.putString("acct" + i, entries[i].first);
					bundle.putString("acctTypNm" + i, entries[i].second);
					bundle.putString("acctStat" + i, entries[i].third);
					bundle.putString("openBrchNm" + i, entries[i].fifth);
					bundle.putString("acctTyp"+i,entries[i].fourth);
				}
				bundle.putInt("length", length);
			}
			bundle.putInt("flag_transfer", 1);
			intent.putExtras(bundle);
			intent.setClass(ActivityFinancialCurrentEntire
					.getContext(owner),
					ActivityInnerouterAccountList.class);
			owner.startActivityForResult(intent, 1);
		} else {
			AppUtil.showErrorDialog(
					ActivityFinancialCurrentEntire
							.getContext(owner), msgcode,
					"提示", result.messageDescription);
		}
	}
}
