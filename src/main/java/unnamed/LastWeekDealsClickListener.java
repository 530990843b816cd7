/*
 * Queries the last seven days of transactions for the account shown on the account menu, page 1
 * with 4 per page, and shows them on the deal list screen.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealList;
import com.bridetor.gx.ui.ActivityAccountMenu;

import java.text.SimpleDateFormat;

/**
 * 最近7天
 * 
 */
public class LastWeekDealsClickListener implements View.OnClickListener
{

    final ActivityAccountMenu activity;

    public LastWeekDealsClickListener(ActivityAccountMenu activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
    	if(!AppUtil.isDoubleClick()){
    		String acct = activity.accountNumView.getText().toString();
            String dealNo = "1";
            int numberPerPage = 4;

            String endDate = AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),
                    AppUtil.getDayOfMonth());
            AppUtil.getDayOfMonth();

            String startDate = null;
            try
            {
                // Today is written month first, parseDateMinusDays subtracts seven days, and the
                // result is formatted as MM-dd-yyyy so each part sits at a fixed offset.
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
                String currentDate = AppUtil.formatDateMonthFirst(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),
                        AppUtil.getDayOfMonth());
                String formatted = sdf.format(AppUtil.parseDateMinusDays(currentDate, 7)).toString();
                // In MM-dd-yyyy text, substring(6) is the year, substring(0, 2) the month and
                // substring(3, 5) the day, so the start date becomes year, month and day joined
                // with no hyphens.
                startDate = formatted.substring(6) + formatted.substring(0, 2)
                        + formatted.substring(3, 5);
            }
            catch (Exception e)
            {
            }

            // If any of the date steps throws, the exception is dropped and startDate stays null
            // in this array.
            String[] queryInf = { acct, startDate, endDate, dealNo, String.valueOf(numberPerPage) };
            BankRequestManager.getInstance(activity.context).queryDealList(queryInf,
                    ActivityAccountDealList.class);
    	}
    }
}
