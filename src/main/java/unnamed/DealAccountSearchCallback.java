/*
 * Handles the account-list reply for the transfer search screen. On success it packs every account
 * into index-suffixed bundle keys and opens ActivityInnerSearch with request code 10 and
 * flag_transfer 3. Otherwise it shows the server's error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.DealTransferSearch;

public class DealAccountSearchCallback implements AccountListCallback2 {
  final DealTransferSearch activity;
  
  public DealAccountSearchCallback(DealTransferSearch activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(AccountListDetailResponse alr) {
    AppUtil.dismissProgress();
    if (alr.messageCode.equals(ResponseHandlers.zeroCode)) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      StringBundle[] items = alr.accountItems;
      if (items != null) {
        int i = 0;
        // Each pass writes five keys for one account; with three items the keys run from acct0 to
        // acct2. The fifth field is written to openBrchNm and the fourth to acctTyp.
        while (i < items.length) {
          bundle.putString("acct" + i, items[i].first);
          bundle.putString("acctTypNm" + i, items[i].second);
          bundle.putString("acctStat" + i, items[i].third);
          bundle.putString("openBrchNm" + i, items[i].fifth);
          bundle.putString("acctTyp" + i, items[i].fourth);
          i++;
        } 
        // length is written only when the item array is non-null.
        bundle.putInt("length", items.length);
      } 
      bundle.putInt("flag_transfer", 3);
      intent.putExtras(bundle);
      intent.setClass(DealTransferSearch.getSearchContext(this.activity), ActivityInnerSearch.class);
      this.activity.startActivityForResult(intent, 10);
    } else {
      AppUtil.showErrorDialog(DealTransferSearch.getSearchContext(this.activity), alr.messageCode, "提示", alr.messageDescription);
    } 
  }
}
