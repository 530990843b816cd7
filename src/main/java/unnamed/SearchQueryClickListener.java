/*
 * Validates the start and end dates on the search screen and, if they pass, asks
 * BankRequestManager to query the account's deals for ActivityAccountDealList. Checks run in
 * order, and the first failure shows a message dialog and stops: an end date after today, a start
 * after the end, or a start earlier than the limit computed from the end date.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;
import com.bridetor.gx.ui.ActivityAccountDealList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SearchQueryClickListener implements View.OnClickListener {

	final ActivityAccountDealDetailSearch s;

	public SearchQueryClickListener(ActivityAccountDealDetailSearch sear) {
		this.s = sear;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}

		String StartDate = s.startDateView.getText().toString();
		String EndDate = s.endDateView.getText().toString();
		
		// Dates are expected as yyyy-MM-dd, and a fixed time is appended to fit the pattern.
		// Unparsable text ends the click with no message to the user.
		SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd hh:mm");

		Date dateStart = null;
		Date dateEnd = null;
		try {
			dateStart = dateformat.parse(StartDate + " 00:00");
			dateEnd = dateformat.parse(EndDate + " 00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (dateStart == null || dateEnd == null) {
			return;
		}
		
		// The substrings require EndDate to have exactly the yyyy-MM-dd layout. edate is
		// AppUtil.computeExpiryDate of its year, month and day with 3, and it bounds how early the
		// start date may be.
		int[] dateInteger = AppUtil.computeExpiryDate(Integer
				.valueOf(EndDate.substring(0, 4)), Integer.valueOf(EndDate
				.substring(5, 7)), Integer
				.valueOf(EndDate.substring(8, 10)), 3);
		
		Date edate = null;
		try {
			edate = dateformat.parse(dateInteger[0] + "-" + dateInteger[1] + "-"
					+ dateInteger[2]+ " 00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		AppUtil.log("flag = " + ActivityAccountDealDetailSearch.dateMode);
		if (AppUtil.isAfter(dateEnd, AppUtil.getTodayDate())) {
			AppUtil.showMessageDialog(s.context, "提示", "截止日期大于当日日期");
			return;
		}

		if (AppUtil.isAfter(dateStart, dateEnd)) {
			AppUtil.showMessageDialog(s.context, "提示", "起始日期应小于截止日期");
			return;
		}
		if (AppUtil.isAfter(edate, dateStart)) {
			AppUtil.showMessageDialog(s.context, "提示", "只能查询日期段在3个月之内的");
			return;
		}	

		// Dates are sent without hyphens, so yyyy-MM-dd becomes yyyyMMdd.
		String[] params = { s.accountNumView.getText().toString(),
				StartDate.replace("-", ""), EndDate.replace("-", ""), "1", "4" };

		BankRequestManager.getInstance(s.context).queryDealList(
				params, ActivityAccountDealList.class);
	}
}
