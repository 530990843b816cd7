/*
 * Handles the account-list reply for in-bank transfer. It always hides the progress indicator
 * first. On a success code it packs every returned account into a Bundle and opens
 * ActivityInnerSearch for a result. Otherwise it shows the reply's code and description in an
 * error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityInnerTransfer;

/**
 *  行内转帐
 *  账户列表查询的回调
 */
public class AccountSearchCallback implements AccountListCallback2 {
    final ActivityInnerTransfer activity;

    public AccountSearchCallback(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountListDetailResponse response) {
        AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();

            StringBundle[] items = response.accountItems;

            // If accountItems is null, no per-account keys and no "length" key are written, so the
            // search page gets only flag_transfer.
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    // Keys carry the item's index, e.g. the second account's number is stored as
                    // "acct1". The fifth field is stored as openBrchNm and the fourth as acctTyp.
                    bundle.putString("acct" + i, items[i].first);
                    bundle.putString("acctTypNm" + i, items[i].second);
                    bundle.putString("acctStat" + i, items[i].third);
                    bundle.putString("openBrchNm" + i, items[i].fifth);
                    bundle.putString("acctTyp" + i, items[i].fourth);
                }

                bundle.putInt("length", items.length);
            }

            // The search page is opened with flag_transfer 1 under request code 10.
            bundle.putInt("flag_transfer", 1);
            intent.putExtras(bundle);
            intent.setClass(ActivityInnerTransfer.contextOf(activity), ActivityInnerSearch.class);
            activity.startActivityForResult(intent, 10);
        } else {
            AppUtil.showErrorDialog(ActivityInnerTransfer.contextOf(activity),
                    response.messageCode, "提示", response.messageDescription);
        }
    }
}
