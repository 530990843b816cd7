/*
 * Handles touches on the start and end date rows of the search screen. Any touch first hides the
 * soft keyboard. On finger lift, the row id sets dateMode (0 for start, 1 for end), focuses the
 * matching view and shows dialog 1 or 2.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityAccountDealDetailSearch;

public class SearchFieldTouchListener implements View.OnTouchListener {

	final ActivityAccountDealDetailSearch sear;

	public SearchFieldTouchListener(ActivityAccountDealDetailSearch a) {
		sear = a;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		InputMethodManager imm = (InputMethodManager) sear
				.getSystemService(sear.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.other_stLayout:
				ActivityAccountDealDetailSearch.dateMode = 0;
				sear.startDateView.requestFocus();
				sear.showDialog(1);
				break;
			case R.id.other_endLayout:
				ActivityAccountDealDetailSearch.dateMode = 1;
				sear.endDateView.requestFocus();
				sear.showDialog(2);
				break;
			}
			// Every event is consumed, so these rows get no default click or focus handling;
			// touches on other views only hide the keyboard.
			return true;
		} else {
			return true;
		}
	}
}
