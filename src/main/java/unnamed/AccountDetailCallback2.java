/*
 * Handles the balance query reply for the account menu screen. The progress dialog is closed
 * first, whatever the outcome. On the shared success code, the reply's account fields and the
 * account number shown on the menu are put into extras, and the account detail screen opens with
 * request code 10. Any other code shows an error dialog with the reply's code and description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityAccountDetail;
import com.bridetor.gx.ui.ActivityAccountMenu;

/**
 * 回调
 * 
 */
public class AccountDetailCallback2 implements BalanceCallback
{

    final ActivityAccountMenu activity;

    public AccountDetailCallback2(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(BalanceResponse response)
    {
    	AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode))
        {
            Intent intent = new Intent(activity.context, ActivityAccountDetail.class);
            Bundle data = new Bundle();
            // The account number is read from the menu's text view, not from the reply, so it is
            // whatever the view shows when the reply arrives.
            data.putString("balAcct", activity.accountNumView.getText().toString());
            data.putString("openBrchNm", response.openBranchName);
            data.putString("bal", response.balance);
            data.putString("saveCls", response.accountType);
            data.putString("openDt", response.openDate);
            data.putString("currencyTyp", response.currencyType);
            data.putString("acctSt", response.accountStatus);
            data.putString("savePeriod", response.savePeriod);
            data.putString("avlBal", response.availableBalance);
            intent.putExtras(data);
            activity.startActivityForResult(intent, 10);
        }
        else
        {
            AppUtil.showErrorDialog(activity.context, response.messageCode, "提示",
                    response.messageDescription);
        }
    }

}
