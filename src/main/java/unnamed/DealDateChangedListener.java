/*
 * Copies the date from an inline DatePicker into the search screen's startDate and sets the shared
 * pickerInitialized flag, which DealPickerConfirmListener checks before it applies a picked date.
 */
package unnamed;

import android.widget.DatePicker;

import com.bridetor.gx.ui.DealTransferSearch;

public class DealDateChangedListener implements DatePicker.OnDateChangedListener{

	final DealTransferSearch activity;

	public DealDateChangedListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String _date = AppUtil.formatDate(year, monthOfYear, dayOfMonth);
		activity.startDate = AppUtil.formatDateHyphen(_date);
		DealTransferSearch.pickerInitialized = true;
	}

}
