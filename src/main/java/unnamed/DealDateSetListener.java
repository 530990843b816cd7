/*
 * Writes a date picked in a dialog to the start or end field of the search screen, chosen by the
 * shared static pickerState: 0 selects the start and any other value selects the end.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.gx.ui.DealTransferSearch;

public class DealDateSetListener implements DatePickerDialog.OnDateSetListener{

	final DealTransferSearch activity;

	public DealDateSetListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onDateSet(DatePicker dp, int year, int monthOfYear, int dayOfMonth) {
		if (DealTransferSearch.pickerState == 0) {
			// DatePicker months are zero-based, so 1 is added for display; March arrives as month
			// 2 and is shown as 3.
			activity.startDateText.setText(year + "-" + AppUtil.padTwoDigits(monthOfYear + 1) + "-" + AppUtil.padTwoDigits(dayOfMonth));
			activity.startDate = AppUtil.formatDate(year, monthOfYear, dayOfMonth);
		} else {
			activity.endDateText.setText(year + "-" + AppUtil.padTwoDigits(monthOfYear + 1) + "-" + AppUtil.padTwoDigits(dayOfMonth));
			activity.endDate = AppUtil.formatDate(year, monthOfYear, dayOfMonth);
		}
	}

}
