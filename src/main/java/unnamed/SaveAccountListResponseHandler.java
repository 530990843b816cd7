/*
 * Handles the account-list reply for ActivityFinancialCurrentSave. On a success code, it writes
 * each account into indexed Bundle keys plus a length, sets flag_transfer to 7, and opens
 * ActivityInnerSearch for request code 1. On any other code, it shows the server error.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class SaveAccountListResponseHandler implements AccountListCallback2 {
	final ActivityFinancialCurrentSave activity;

	public SaveAccountListResponseHandler(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListDetailResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent listIntent = new Intent();
			Bundle bundle = new Bundle();
			if (response.accountItems != null) {
				for (int i = 0; i < response.accountItems.length; i++) {
					// Item i yields the acct, acctTypNm, acctStat, openBrchNm and acctTyp keys
					// ending in i; openBrchNm comes from fifth and acctTyp from fourth.
					bundle.putString("acct" + i, response.accountItems[i].first);
					bundle.putString("acctTypNm" + i, response.accountItems[i].second);
					bundle.putString("acctStat" + i, response.accountItems[i].third);
					bundle.putString("openBrchNm" + i, response.accountItems[i].fifth);
					bundle.putString("acctTyp" + i, response.accountItems[i].fourth);
				}
				// Skipped when accountItems is null, so the search screen then opens with no
				// length key.
				bundle.putInt("length", response.accountItems.length);
			}
			bundle.putInt("flag_transfer", 7);
			listIntent.putExtras(bundle);
			listIntent.setClass(ActivityFinancialCurrentSave.getOwnerContext(activity), ActivityInnerSearch.class);
			activity.startActivityForResult(listIntent, 1);
		} else {
			AppUtil.showErrorDialog(ActivityFinancialCurrentSave.getOwnerContext(activity),
					response.messageCode, "提示", response.messageDescription);
		}
	}
}
