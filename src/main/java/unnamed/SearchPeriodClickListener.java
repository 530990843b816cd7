/*
 * Opens the inline date picker in mode 2. A rapid second tap is ignored; otherwise the picker is
 * reinitialised and the date layout shown, and dateMode is set to 2, which SearchDateSetListener
 * treats like the end date.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;

public class SearchPeriodClickListener implements View.OnClickListener {

	final ActivityAccountDealDetailSearch se;

	public SearchPeriodClickListener(ActivityAccountDealDetailSearch s) {
		se = s;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			se.initDatePicker();
			se.dateLayout.setVisibility(View.VISIBLE);
			ActivityAccountDealDetailSearch.dateMode = 2;
		}
	}

}
