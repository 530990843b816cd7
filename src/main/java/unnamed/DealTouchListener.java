/*
 * Handles touches on the start and end date rows. Every touch hides the soft keyboard. When the
 * finger lifts, it sets pickerState (0 for the start row, 1 for the end row), focuses the matching
 * text field and opens dialog 1 or 2.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.DealTransferSearch;

public class DealTouchListener implements View.OnTouchListener{

	final DealTransferSearch activity;

	public DealTouchListener(DealTransferSearch search) {
		activity = search;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		/**
		 * 收起输入法
		 */
		InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.trans_search_start_layout:
				DealTransferSearch.pickerState = 0;
				activity.startDateText.requestFocus();
				activity.showDialog(1);
				break;
			case R.id.trans_search_end_layout:
				DealTransferSearch.pickerState = 1;
				activity.endDateText.requestFocus();
				activity.showDialog(2);
				break;
			default:
				break;
			}
		}

		// Returning true consumes every touch, including those outside these two rows, so no
		// further handling runs for the event.
		return true;
	}

}
