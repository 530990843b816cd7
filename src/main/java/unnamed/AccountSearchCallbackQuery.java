/*
 * Handles the account-list reply for the reservation query screen. On success it copies each
 * account into index-suffixed bundle keys and opens ActivityInnerSearch with request code 1 and
 * flag_transfer 9. Otherwise it shows the server's error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryFirst;

public class AccountSearchCallbackQuery implements AccountListCallback2 {
  final ActivityWithdrawQueryFirst activity;
  
  public AccountSearchCallbackQuery(ActivityWithdrawQueryFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(AccountListDetailResponse alr) {
    AppUtil.dismissProgress();
    if (alr.messageCode.equals(ResponseHandlers.zeroCode)) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      StringBundle[] items = alr.accountItems;
      // A null item array skips both the per-account keys and the length entry. The receiver then
      // gets only flag_transfer.
      if (items != null) {
        int i = 0;
        while (i < items.length) {
          // For index 0 the keys are acct0, acctTypNm0, acctStat0, openBrchNm0 and acctTyp0. The
          // fifth field feeds openBrchNm and the fourth feeds acctTyp.
          bundle.putString("acct" + i, items[i].first);
          bundle.putString("acctTypNm" + i, items[i].second);
          bundle.putString("acctStat" + i, items[i].third);
          bundle.putString("openBrchNm" + i, items[i].fifth);
          bundle.putString("acctTyp" + i, items[i].fourth);
          i++;
        } 
        bundle.putInt("length", items.length);
      } 
      bundle.putInt("flag_transfer", 9);
      intent.putExtras(bundle);
      intent.setClass(ActivityWithdrawQueryFirst.contextOf(this.activity), ActivityInnerSearch.class);
      this.activity.startActivityForResult(intent, 1);
    } else {
      AppUtil.showErrorDialog(ActivityWithdrawQueryFirst.contextOf(this.activity), alr.messageCode, "提示", alr.messageDescription);
    } 
  }
}
