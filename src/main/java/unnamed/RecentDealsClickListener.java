/*
 * Queries the transactions of the account shown on the account menu, page 1 with 4 per page, and
 * shows them on the deal list screen.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealList;
import com.bridetor.gx.ui.ActivityAccountMenu;

/**
 * 近期交易
 * 
 */
public class RecentDealsClickListener implements View.OnClickListener
{

    final ActivityAccountMenu activity;

    public RecentDealsClickListener(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		String acct = activity.accountNumView.getText().toString();
            // Start and end come from the same formatDate call on the current date, so the range
            // covers only today.
            String startDate = AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),
                    AppUtil.getDayOfMonth());
            String endDate = AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),
                    AppUtil.getDayOfMonth());
            String dealNo = "1";
            int numberPerPage = 4;
            // The array order is account, start date, end date, page number and page size, the
            // same order the other deal query listeners use.
            String[] queryInf = { acct, startDate, endDate, dealNo, String.valueOf(numberPerPage) };
            BankRequestManager.getInstance(activity.context).queryDealList(queryInf,
                    ActivityAccountDealList.class);
    	}
    }
}
