/*
 * On a click that is not a repeat, shows the inline date layout, sets up its picker again and sets
 * the shared pickerState to 2, the value the confirm step passes to updateDateText.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

public class DealEndDateClickListener implements View.OnClickListener{

	final DealTransferSearch activity;

	public DealEndDateClickListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.dateLayout.setVisibility(View.VISIBLE);
			activity.initDatePicker();
			DealTransferSearch.pickerState = 2;
		}
	}

}
