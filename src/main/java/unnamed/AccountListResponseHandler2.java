/*
 * Handles the account-list reply for the ActivityFinancialCurrentNotify screen. On a success code,
 * it flattens each account item into indexed Bundle entries and opens
 * ActivityInnerouterAccountList for a result with request code 1. On any other code, it shows the
 * server's error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

public class AccountListResponseHandler2 implements AccountListCallback2 {

	final ActivityFinancialCurrentNotify activity;

	public AccountListResponseHandler2(ActivityFinancialCurrentNotify activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListDetailResponse response) {
		// Dismisses the progress indicator before branching, so it is cleared on both the success
		// path and the error path.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent listIntent = new Intent();
			Bundle bundle = new Bundle();
			if (response.accountItems != null) {
				for (int i = 0; i < response.accountItems.length; i++) {
					// Keys end with the item index, so item 2 writes acct2, acctTypNm2, acctStat2,
					// openBrchNm2 and acctTyp2; openBrchNm takes fifth and acctTyp takes fourth.
					bundle.putString("acct" + i,
							response.accountItems[i].first);
					bundle.putString("acctTypNm" + i,
							response.accountItems[i].second);
					bundle.putString("acctStat" + i,
							response.accountItems[i].third);
					bundle.putString("openBrchNm" + i,
							response.accountItems[i].fifth);
					bundle.putString("acctTyp" + i,
							response.accountItems[i].fourth);
				}
				// Written only when accountItems is non-null, so a null list sends no length key
				// while the list screen still opens.
				bundle.putInt("length", response.accountItems.length);
			}
            // Sent as 1 here, while SaveAccountListResponseHandler sends 7 under the same key.
            bundle.putInt("flag_transfer", 1 );
			listIntent.putExtras(bundle);
			listIntent.setClass(
					ActivityFinancialCurrentNotify.getContext(activity),
					ActivityInnerouterAccountList.class);
			activity.startActivityForResult(listIntent, 1);
		} else {
			AppUtil.showErrorDialog(
					ActivityFinancialCurrentNotify.getContext(activity),
					response.messageCode, "提示", response.messageDescription);
		}
	}

}
