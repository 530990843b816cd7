/*
 * Handles the account-list reply for the partial current-account screen. It first closes the
 * progress indicator. On the success code it copies each account into index-suffixed bundle keys
 * and opens the search screen for a result with request code 1. On any other code it shows the
 * reply's code and description in an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartial;

// response listener
public class AccountListClickListener implements AccountListCallback2 {

  /**
   * Owning screen; supplies the context for dialogs and intents and starts the next activity.
   */
  final ActivityFinancialCurrentpartial activity;

  public AccountListClickListener(ActivityFinancialCurrentpartial activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListDetailResponse response) {
    AppUtil.dismissProgress();
    // messageCode is dereferenced here, so every reply must carry one.
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      int defaultItem = 0;

      //items filling to bundle
      StringBundle[] accountItem = response.accountItems;
      // With a null list no per-account keys and no "length" are written, so the search screen
      // gets only flag_transfer.
      if (null != accountItem) {
        for (int i = defaultItem; i < accountItem.length; i++) {
          // Keys take the loop index as suffix, e.g. three accounts give acct0..acct2 and length
          // 3. Note fifth goes to openBrchNm and fourth to acctTyp, out of field order.
          StringBundle item = accountItem[i];
          //账号
          bundle.putString("acct" + i, item.first);
          //账号类型名称
          bundle.putString("acctTypNm" + i, item.second);
          //账号状态
          bundle.putString("acctStat" + i, item.third);
          //开户支行
          bundle.putString("openBrchNm" + i, item.fifth);
          //账户类型
          bundle.putString("acctTyp" + i, item.fourth);
        }
        bundle.putInt("length", accountItem.length);
      }

      // flag_transfer is set to 6 whether or not the list was empty.
      bundle.putInt("flag_transfer", 6);
      intent.putExtras(bundle);
      intent.setClass(ActivityFinancialCurrentpartial.getOwnerContext(activity), ActivityInnerSearch.class);
      activity.startActivityForResult(intent, 1);
    } else {
      AppUtil.showErrorDialog(
          ActivityFinancialCurrentpartial.getOwnerContext(activity),
          response.messageCode,
          "提示",
          response.messageDescription);
    }
  }
}
