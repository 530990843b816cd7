/*
 * Keeps SubsQuerySearchNext's start date in step with a DatePicker: each change formats the picked
 * date, stores its hyphenated form in startDate and sets dateReady.
 */
package unnamed;

import android.widget.DatePicker;

import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

public class DateChangedListener implements DatePicker.OnDateChangedListener {
	final SubsQuerySearchNext owner;

	public DateChangedListener(SubsQuerySearchNext aThis) {
		owner = aThis;
	}
	
	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		String date = AppUtil.formatDate(year, month, day);
		owner.startDate = AppUtil.formatDateHyphen(date);
		owner.dateReady = true;
	}
}
