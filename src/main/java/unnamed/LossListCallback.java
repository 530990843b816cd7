/*
 * Handles the account list reply for the loss reporting flow. The progress dialog is closed first.
 * On a success code, the reply's account items are flattened into indexed extras and the account
 * loss list screen opens with request code 10. Any other code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityAccountManageFirst;
import com.bridetor.gx.ui.Loss.ActivityAccountLossList;

public class LossListCallback implements AccountListCallback2
{
    final ActivityAccountManageFirst activity;

    public LossListCallback(ActivityAccountManageFirst activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountListDetailResponse response)
    {
    	AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode))
        {
            Intent intent = new Intent();
            Bundle data = new Bundle();
            StringBundle[] accountItems = response.accountItems;
            String acct;
            String acctTypNm;
            String acctStat;
            String openBrchNm;
            String acctTyp;
            if (accountItems != null)
            {
                // Item i is stored under key names ending in i, so the first item uses acct0,
                // acctTypNm0, acctStat0, openBrchNm0 and acctTyp0.
                for (int i = 0; i < accountItems.length; i++)
                {
                    acct = "acct" + i;
                    acctTypNm = "acctTypNm" + i;
                    acctStat = "acctStat" + i;
                    openBrchNm = "openBrchNm" + i;
                    acctTyp = "acctTyp" + i;
                    data.putString(acct, accountItems[i].first);
                    data.putString(acctTypNm, accountItems[i].second);
                    data.putString(acctStat, accountItems[i].third);
                    // The fifth field goes under openBrchNm and the fourth under acctTyp.
                    data.putString(openBrchNm, accountItems[i].fifth);
                    data.putString(acctTyp, accountItems[i].fourth);
                }
                // length is set only when accountItems is non-null, so a null list opens the
                // screen with empty extras.
                data.putInt("length", accountItems.length);
            }
            intent.putExtras(data);
            intent.setClass(this.activity.context, ActivityAccountLossList.class);
            this.activity.startActivityForResult(intent, 10);
        }
        else
        {
            AppUtil.showErrorDialog(this.activity.context, response.messageCode, "提示",
                    response.messageDescription);
        }

    }
}
