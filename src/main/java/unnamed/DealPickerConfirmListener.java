/*
 * Closes the inline date layout and applies the picked date to the field chosen by pickerState,
 * but only once a picker change has set pickerInitialized; it then hides all preset icons.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.DealTransferSearch;

public class DealPickerConfirmListener implements View.OnClickListener{

	final DealTransferSearch activity;

	public DealPickerConfirmListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.dateLayout.setVisibility(View.GONE);
			if(DealTransferSearch.pickerInitialized)
				activity.updateDateText(DealTransferSearch.pickerState);

			activity.weekImg.setVisibility(View.GONE);
			activity.monthImg.setVisibility(View.GONE);
			activity.threeMonthImg.setVisibility(View.GONE);
		}
	}

}
