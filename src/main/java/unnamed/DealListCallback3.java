/*
 * Handles one page of a transaction detail reply for the deal list screen. On the success code,
 * each returned transaction is copied into a new AccountDealItem and appended to the activity's
 * deal list. The callback then tells the list handler whether a full page came back, and hides the
 * more button once the list holds the reported total. Any other code shows an error dialog and
 * hides the more button.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealList;

/**
 * 回调函数
 * 
 */

public class DealListCallback3 implements TransactionDetailsCallback
{

    final ActivityAccountDealList activity;

    public DealListCallback3(ActivityAccountDealList acvactivity)
    {
        this.activity = acvactivity;
    }

    @Override
    public void onResponse(ResponseTransactionDetails response)
    {
        AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode))
        {
            // turnPageTotal is parsed before any transaction is read, so a non-numeric value
            // throws NumberFormatException and nothing is added.
            int total = Integer.parseInt(response.turnPageTotal);
            activity.detailNumView.setText(activity.detailNumView.getText().toString());

            AccountDealItem[] transactions = response.transactions;
            if (transactions != null && transactions.length > 0)
            {
                for (int i = 0; i < transactions.length; i++)
                {
                    AccountDealItem temp = new AccountDealItem();
                    temp.transChannel = transactions[i].transChannel;
                    temp.debitAmt = transactions[i].debitAmt;
                    temp.balance = transactions[i].balance;
                    temp.loanCreditFlg = transactions[i].loanCreditFlg;
                    temp.creditAmt = transactions[i].creditAmt;
                    temp.tranDate = transactions[i].tranDate;
                    temp.org = transactions[i].org;
                    temp.remark = transactions[i].remark;
                    temp.seqNo = transactions[i].seqNo;
                    temp.oppoAcct = transactions[i].oppoAcct;
                    temp.oppoAcctName = transactions[i].oppoAcctName;
                    temp.memo = transactions[i].memo;

                    activity.getDeals().add(temp);
                }

                // 4 matches the page size sent by the deal query listeners. A page of exactly 4
                // sends message 1, meaning more may follow; a shorter page sends message 2, with
                // its size kept in limit for the handler.
                if (transactions.length == 4)
                {
                    Message msg = ActivityAccountDealList.getHandler(activity).obtainMessage(1);
                    ActivityAccountDealList.getHandler(activity).sendMessage(msg);
                }
                else
                {
                    activity.limit = transactions.length;
                    Message msg = ActivityAccountDealList.getHandler(activity).obtainMessage(2);
                    ActivityAccountDealList.getHandler(activity).sendMessage(msg);
                }
                // For example, with a total of 9, pages of 4, 4 and 1 bring the list to 9, and the
                // more button is hidden after the third page.
                if (activity.getDeals().size() == total)
                {
                    activity.moreButton.setVisibility(View.GONE);
                }
            }
        }
        else
        {
            AppUtil.showErrorDialog(ActivityAccountDealList.getActivityContext(activity), response.messageCode, "提示",
                    response.description);
            activity.moreButton.setVisibility(View.GONE);
        }
    }
}
