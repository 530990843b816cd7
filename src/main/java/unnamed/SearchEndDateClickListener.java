/*
 * Opens the inline date picker for the end date. A rapid second tap is ignored; otherwise the
 * picker is reinitialised before the date layout is shown, and dateMode is set to 1 so later date
 * handling targets the end field.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;

public class SearchEndDateClickListener implements View.OnClickListener {

	final ActivityAccountDealDetailSearch sear;

	public SearchEndDateClickListener(ActivityAccountDealDetailSearch a) {
		sear = a;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			sear.initDatePicker();
			sear.dateLayout.setVisibility(View.VISIBLE);
			ActivityAccountDealDetailSearch.dateMode = 1;
		}
	}

}
