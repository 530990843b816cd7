/*
 * On a click that is not a repeat, shows the inline date layout, sets up its picker again and sets
 * the shared pickerState to 1 for the confirm step.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

public class DealStartDateClickListener implements View.OnClickListener{

	final DealTransferSearch activity;

	public DealStartDateClickListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.dateLayout.setVisibility(View.VISIBLE);
			activity.initDatePicker();
			DealTransferSearch.pickerState = 1;
		}
	}

}
