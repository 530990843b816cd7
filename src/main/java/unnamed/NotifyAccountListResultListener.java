/*
 * Handles the account-list reply for the notify screen once the progress indicator is closed. On
 * the success code it packs the accounts into index-suffixed bundle keys and opens the
 * account-list screen for a result with request code 1. Otherwise it shows the reply's code and
 * description in an error dialog. The context comes from the screen's context field.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialNotify;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

public class NotifyAccountListResultListener implements AccountListCallback2 {

  final ActivityFinancialNotify activity;

  public NotifyAccountListResultListener(ActivityFinancialNotify activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListDetailResponse response) {
    AppUtil.dismissProgress();
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      Intent intent = new Intent();
      Bundle bundle = new Bundle();
      StringBundle[] accountItem = response.accountItems;
      // A null list sends an empty bundle, with no "length" key.
      if (null != accountItem) {
        for (int i = 0; i < accountItem.length; i++) {
          // Index i gives acct{i}, acctTypNm{i}, acctStat{i}, openBrchNm{i} and acctTyp{i}; e.g.
          // two accounts produce keys ending in 0 and 1 and length 2.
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
      intent.putExtras(bundle);
      intent.setClass(activity.context, ActivityInnerouterAccountList.class);
      activity.startActivityForResult(intent, 1);
    } else {
      AppUtil.showErrorDialog(
          activity.context,
          response.messageCode,
          "提示",
          response.messageDescription);
    }
  }
}
