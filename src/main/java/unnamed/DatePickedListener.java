/*
 * Writes the date chosen in a date picker into the notice-check screen's end-date view, and stores
 * a formatted copy in the activity's title field.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;

public class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final ActivityFinancialRegulaNotifyNoticeCheck activity;

    public DatePickedListener(ActivityFinancialRegulaNotifyNoticeCheck activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// DatePicker months start at 0, so 1 is added before padding: month 0 and day 5 display as
		// "-01-05".
		activity.endDateView.setText(year + "-" + AppUtil.padTwoDigits(month + 1) + "-" + AppUtil.padTwoDigits(day));
		activity.title=AppUtil.formatDate(year, month, day);
	}
}
