/*
 * Receives the date chosen in a DatePickerDialog and writes it to SubsQuerySearchNext's start or
 * end field. The static sequence value set by DatePickerTouchListener decides which field is
 * written.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final SubsQuerySearchNext owner;

	public DateSetListener(SubsQuerySearchNext aThis) {
		owner = aThis;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		if (SubsQuerySearchNext.sequence == 0) {
			// monthOfYear is zero-based, so month 0 with day 5 displays as the year followed by
			// -01-05; the stored value passes the raw month to formatDate.
			owner.startDateText.setText(year
					+ "-"
					+ AppUtil.padTwoDigits((monthOfYear + 1)) + "-"
					+ AppUtil.padTwoDigits(dayOfMonth));
			owner.startDate = AppUtil.formatDate(year, monthOfYear,dayOfMonth);
		} else {
			owner.endDateText.setText(year + "-"
					+ AppUtil.padTwoDigits((monthOfYear + 1)) + "-"
					+ AppUtil.padTwoDigits(dayOfMonth));
			owner.endDate = AppUtil.formatDate(year, monthOfYear,dayOfMonth);
		}
	}
}
