/*
 * Applies a date chosen in a DatePickerDialog to the search screen, using the static dateMode to
 * pick the field. Mode 0 fills the start date view and selectedDate, and any other value fills the
 * end date view and endDate.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;

public class SearchDateSetListener implements DatePickerDialog.OnDateSetListener {

	final ActivityAccountDealDetailSearch sear;

	public SearchDateSetListener(ActivityAccountDealDetailSearch s) {
		sear = s;
	}

	@Override
	public void onDateSet(DatePicker picker, int year, int monthOfYear,
			int dayOfMonth) {
		if (ActivityAccountDealDetailSearch.dateMode == 0) {
			// DatePicker months run from 0 to 11, hence the +1 for display, while formatDate
			// receives the raw month.
			sear.startDateView.setText(year + "-"
					+ AppUtil.padTwoDigits(monthOfYear + 1) + "-"
					+ AppUtil.padTwoDigits(dayOfMonth));
			sear.selectedDate = AppUtil.formatDate(year, monthOfYear,
					dayOfMonth);
		} else {
			sear.endDateView.setText(year + "-"
					+ AppUtil.padTwoDigits(monthOfYear + 1) + "-"
					+ AppUtil.padTwoDigits(dayOfMonth));
			sear.endDate = AppUtil.formatDate(year, monthOfYear,
					dayOfMonth);
		}
	}
}
