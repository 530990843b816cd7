/*
 * After dismissing progress, turns an account-list reply into a launch of ActivityInnerSearch
 * under request code 1. On the success code each account becomes numbered bundle keys. Any other
 * code shows the server's code and description in an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class AccountListCallback4 implements AccountListCallback2 {
  final ActivityHelpFarmers activity;

  public AccountListCallback4(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListDetailResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		StringBundle[] array = response.accountItems;
		// When accountItems is null, no account keys and no length key are written, but
		// flag_transfer is still set and the search screen still opens.
		if (array != null) {
			for (int i = 0; i < array.length; i++) {
				// Keys are the field name plus the index, so two accounts give acct0 and acct1
				// with length 2; field fourth is stored as acctTyp and fifth as openBrchNm.
				bundle.putString("acct" + i, array[i].first);
				bundle.putString("acctTypNm" + i, array[i].second);
				bundle.putString("acctStat" + i, array[i].third);
				bundle.putString("openBrchNm" + i, array[i].fifth);
				bundle.putString("acctTyp" + i, array[i].fourth);
			}
			bundle.putInt("length", array.length);
		}
		bundle.putInt("flag_transfer", 1);
		intent.putExtras(bundle);
		intent.setClass(ActivityHelpFarmers.contextOf(activity),
				ActivityInnerSearch.class);
		activity.startActivityForResult(intent, 1);
	}else{
		AppUtil.showErrorDialog(ActivityHelpFarmers.contextOf(activity), response.messageCode, "提示", response.messageDescription);
	}
  }
}
