/*
 * Handles the account-list reply for the withdrawal reservation screen. On success it flattens
 * each returned account into index-suffixed bundle keys and opens ActivityInnerSearch for a result
 * with request code 1, tagged flag_transfer 8. On failure it shows the server's error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawFirst;

public class AccountSearchCallback3 implements AccountListCallback2 {
  final ActivityWithdrawFirst activity;
  
  public AccountSearchCallback3(ActivityWithdrawFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(AccountListDetailResponse alr) {
    AppUtil.dismissProgress();
    // The progress indicator is dismissed before this check, so it closes on both the success and
    // the error path.
    if (alr.messageCode.equals(ResponseHandlers.zeroCode)) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      StringBundle[] items = alr.accountItems;
      if (items != null) {
        int i = 0;
        while (i < items.length) {
          // The index is appended to each key, so item 2 is stored as acct2, acctTypNm2 and so on.
          // The item's fifth field goes to openBrchNm and its fourth to acctTyp.
          bundle.putString("acct" + i, items[i].first);
          bundle.putString("acctTypNm" + i, items[i].second);
          bundle.putString("acctStat" + i, items[i].third);
          bundle.putString("openBrchNm" + i, items[i].fifth);
          bundle.putString("acctTyp" + i, items[i].fourth);
          i++;
        } 
        // When accountItems is null, neither the per-item keys nor length are written.
        bundle.putInt("length", items.length);
      } 
      bundle.putInt("flag_transfer", 8);
      intent.putExtras(bundle);
      intent.setClass(ActivityWithdrawFirst.contextOf(this.activity), ActivityInnerSearch.class);
      this.activity.startActivityForResult(intent, 1);
    } else {
      AppUtil.showErrorDialog(ActivityWithdrawFirst.contextOf(this.activity), alr.messageCode, "提示", alr.messageDescription);
    } 
  }
}
