/*
 * Checks the start and end dates typed on the inquiry screen and, if they pass, sends the first
 * page of the query for the current menu to the activity's responseListener. The typed dates are
 * saved on the activity before the checks, so they stay after a rejected query.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 申购信息查询-查询的回调 */
public class SubsQuerySearchNextQueryListener implements View.OnClickListener {
	/** activity */
	final SubsQuerySearchNext activity;

	public SubsQuerySearchNextQueryListener(SubsQuerySearchNext activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		String account = activity.acctText.getText().toString();
		activity.savedStartDate = activity.startDateText.getText().toString();
		activity.savedEndDate = activity.endDateText.getText().toString();
		// Dates are expected as yyyy-MM-dd, and the added 00:00 fills the time part of the
		// pattern.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
		Date startDate = null;
		Date endDate = null;
		try {
			startDate = format.parse(activity.savedStartDate + " 00:00");
			endDate = format.parse(activity.savedEndDate + " 00:00");
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// If either date fails to parse, the click ends after the stack trace is printed, with no
		// message shown.
		if (startDate == null || endDate == null) {
			return;
		}

		// Substring positions assume yyyy-MM-dd: characters 0 to 4 give the year, 5 to 7 the month
		// and 8 to 10 the day.
		int year = Integer.valueOf(activity.savedEndDate.substring(0, 4)).intValue();
		int month = Integer.valueOf(activity.savedEndDate.substring(5, 7)).intValue();
		int date = Integer.valueOf(activity.savedEndDate.substring(8, 10)).intValue();

		AppUtil.computeExpiryDate(year, month, date, 6);
		AppUtil.log("flag = " + SubsQuerySearchNext.sequence);

		// An end date after today is rejected first, then a start date after the end date, each
		// with its own message.
		if (AppUtil.isAfter(endDate, AppUtil.getTodayDate())) {
			AppUtil.showMessageDialog(SubsQuerySearchNext.getContext(activity), "提示", "截止日期大于当日日期");
		} else if (AppUtil.isAfter(startDate, endDate)) {
			AppUtil.showMessageDialog(SubsQuerySearchNext.getContext(activity), "提示", "起始日期应小于截止日期");
		} else {
			AppUtil.showCancelableProgress(SubsQuerySearchNext.getContext(activity));
			// Six parameters: the service type from menuCodes indexed by menu, the account, the
			// dates with hyphens removed to yyyyMMdd, and a first page of five rows from position
			// 1.
			String[][] param = new String[6][2];
			param[0][0] = "serviceType";
			param[0][1] = activity.menuCodes[activity.menu];

			param[1][0] = "stockAcct";
			param[1][1] = account;
			param[2][0] = "bgnDt";
			param[2][1] = activity.savedStartDate.replace("-", "");
			param[3][0] = "endDt";
			param[3][1] = activity.savedEndDate.replace("-", "");
			param[4][0] = "turnPageBgnPos";
			param[4][1] = "1";
			param[5][0] = "turnPageShowQnt";
			param[5][1] = "5";
			ServiceRequest request = new ServiceRequest(param);

			RequestTaskManager.getInstance().execute(request, activity.responseListener);
		}

	}

}
