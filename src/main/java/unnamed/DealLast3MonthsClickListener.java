/*
 * Fills the search range with a preset that ends today and starts three months earlier, shows both
 * dates as text, and leaves only the three-month icon visible.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

public class DealLast3MonthsClickListener implements View.OnClickListener{

	final DealTransferSearch activity;

	public DealLast3MonthsClickListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			String endDate = AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(),AppUtil. getDayOfMonth());
			// The returned array holds year, month and day at indices 0, 1 and 2, as the next line
			// reads it.
			int[] startParts = AppUtil.computeExpiryDateFromNow(AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth(), 3);
			String startDate = AppUtil.formatDate(startParts[0], startParts[1], startParts[2]);
			// Only the displayed text changes; the startDate and endDate fields are left as they
			// were, and the search listener reads these text fields.
			activity.startDateText.setText(AppUtil.formatDateHyphen(startDate));
			activity.endDateText.setText(AppUtil.formatDateHyphen(endDate));

			activity.weekImg.setVisibility(View.GONE);
			activity.monthImg.setVisibility(View.GONE);
			activity.threeMonthImg.setVisibility(View.VISIBLE);

		}

	}

}
