/*
 * Sets a one-week preset: the end text becomes today, the start text becomes seven days earlier,
 * and only the week icon stays visible.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

import java.text.SimpleDateFormat;

public class DealLastWeekClickListener implements View.OnClickListener{

	final DealTransferSearch activity;

	public DealLastWeekClickListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			String _today = AppUtil.formatDate(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth());
			int dayOfMonth = AppUtil.getDayOfMonth();
			activity.endDateText.setText(AppUtil.formatDateHyphen(_today));

			// If parsing or formatting fails, the start text keeps its old value, while the end
			// text and icons are still updated.
			try {
				String s = AppUtil.formatDateMonthFirst(AppUtil.getCurrentYear(), AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth());
				java.util.Date d = AppUtil.parseDateMinusDays(s, 7);
				SimpleDateFormat fmt = new SimpleDateFormat("MM-dd-yyyy");
				String _dateStr = fmt.format(d).toString();
				// Reorders the MM-dd-yyyy text: substring(6) is the year, (0, 2) the month and (3,
				// 5) the day, so month-day-year becomes year-month-day.
				String tmpStr = _dateStr.substring(6) + "-" + _dateStr.substring(0, 2) + "-" + _dateStr.substring(3, 5);
				activity.startDateText.setText(tmpStr);
			} catch (Exception e) {
			}

			activity.weekImg.setVisibility(View.VISIBLE);
			activity.monthImg.setVisibility(View.GONE);
			activity.threeMonthImg.setVisibility(View.GONE);

		}
	}

}
