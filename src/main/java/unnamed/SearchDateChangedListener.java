/*
 * Tracks the inline date picker: each change is formatted through AppUtil.formatDate and
 * formatDateHyphen into the search screen's selectedDate. It also raises the shared static
 * dateChanged flag, which SearchHideClickListener checks before updating the date text.
 */
package unnamed;

import android.widget.DatePicker;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;

public class SearchDateChangedListener implements DatePicker.OnDateChangedListener {

	final ActivityAccountDealDetailSearch sear;

	public SearchDateChangedListener(ActivityAccountDealDetailSearch s) {
		sear = s;
	}

	@Override
	public void onDateChanged(DatePicker picker, int year, int month,
			int dayOfMonth) {

		String date = AppUtil.formatDate(year, month, dayOfMonth);
		sear.selectedDate = AppUtil.formatDateHyphen(date);

		ActivityAccountDealDetailSearch.dateChanged = true;
	}

}
