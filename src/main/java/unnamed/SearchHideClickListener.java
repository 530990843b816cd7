/*
 * Closes the inline date picker and ignores rapid second taps. Only when the picker reported a
 * change through the static dateChanged flag does it ask the screen to update the text of the
 * field chosen by dateMode.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;

public class SearchHideClickListener implements View.OnClickListener {

	final ActivityAccountDealDetailSearch sear;

	public SearchHideClickListener(ActivityAccountDealDetailSearch a) {
		sear = a;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			sear.dateLayout.setVisibility(View.GONE);
			if (ActivityAccountDealDetailSearch.dateChanged) {
				sear
						.updateDateText(ActivityAccountDealDetailSearch.dateMode);
			}
		}
	}

}
