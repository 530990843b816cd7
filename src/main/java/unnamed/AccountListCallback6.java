/*
 * Handles the reply to an account-list query from the regular-deposit screen. On the success code
 * it writes each returned account into numbered bundle keys and opens the account-list screen for
 * a result with request code 1. On any other code it shows the server's message in an error
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

public class AccountListCallback6 implements AccountListCallback2 {
    final ActivityFinancialRegularEntire activity;

    public AccountListCallback6(ActivityFinancialRegularEntire activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onResponse(AccountListDetailResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			StringBundle[] infos = response.accountItems;
			if (infos != null) {
				for (int i = 0; i < infos.length; i++) {
					StringBundle info = infos[i];
					// Each key ends in the account's index, so the third account is stored under
					// "acct2", "acctTypNm2" and so on.
					bundle.putString("acct" + i, info.first);
					bundle.putString("acctTypNm" + i, info.second);
					bundle.putString("acctStat" + i, info.third);
					bundle.putString("openBrchNm" +i, info.fifth);
					bundle.putString("acctTyp" + i, info.fourth);
				}
				
				// When the reply has no account array, neither the numbered keys nor "length" are
				// added.
				bundle.putInt("length", infos.length);
			}
			
			/**
		     * 标识为(1)转出账户查询
		     * */
			bundle.putInt("flag_transfer", 1);
			intent.putExtras(bundle);
			intent.setClass(ActivityFinancialRegularEntire.contextOf(activity), ActivityInnerouterAccountList.class);
			activity.startActivityForResult(intent, 1);
		} else {
			AppUtil.showErrorDialog(ActivityFinancialRegularEntire.contextOf(activity), response.messageCode, "提示", response.messageDescription);
		}
	}
}
