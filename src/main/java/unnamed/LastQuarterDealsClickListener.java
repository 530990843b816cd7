/*
 * Queries the last quarter's transactions for the account shown on the account menu, asking for
 * page 1 with 4 deals per page, and shows the result on the deal list screen.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealList;
import com.bridetor.gx.ui.ActivityAccountMenu;

/**
 * 最近一个季度 交易
 * 
 */
public class LastQuarterDealsClickListener implements View.OnClickListener
{

    final ActivityAccountMenu activity;

    public LastQuarterDealsClickListener(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		String acct = activity.accountNumView.getText().toString();
            String dealNo = "1";
            int numberPerPage = 4;

            String startDate = null;
            String endDate = AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),
                    AppUtil.getDayOfMonth());
            // The start date comes from computeExpiryDateFromNow, called with the current month,
            // the current day and 3; the year, month and day it returns are formatted like the end
            // date, which is today.
            int[] array = AppUtil.computeExpiryDateFromNow(AppUtil.getCurrentMonth(),
                    AppUtil.getDayOfMonth(), 3);
            startDate = AppUtil.formatDate(array[0], array[1], array[2]);
            AppUtil.log("startDate5 = " + startDate);
            // The array order is account, start date, end date, page number and page size.
            String[] queryInf = { acct, startDate, endDate, dealNo, String.valueOf(numberPerPage) };
            BankRequestManager.getInstance(activity.context).queryDealList(queryInf,
                    ActivityAccountDealList.class);
    	}
    }
}
