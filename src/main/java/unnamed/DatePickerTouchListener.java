/*
 * Touch handler for the two date rows of SubsQuerySearchNext. Every touch hides the soft keyboard.
 * On finger lift it focuses the matching text field and shows dialog 1 for the start row or dialog
 * 2 for the end row.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

public class DatePickerTouchListener implements View.OnTouchListener {
	final SubsQuerySearchNext owner;

	public DatePickerTouchListener(SubsQuerySearchNext aThis) {
		owner = aThis;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm=(InputMethodManager)owner.getSystemService(Context.INPUT_METHOD_SERVICE);   
		imm.hideSoftInputFromWindow(v.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);

		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.loan_search_start_layout:
				// DateSetListener reads this static value to decide which field receives the
				// chosen date, so it must be set before the dialog opens.
				SubsQuerySearchNext.sequence = 0;
				owner.startDateText.requestFocus();
				owner.showDialog(1);
				break;
			case R.id.loan_search_end_layout:
				SubsQuerySearchNext.sequence = 1;
				owner.endDateText.requestFocus();
				owner.showDialog(2);
				break;
			default:
				break;
			}
		}
		// Returning true consumes every event, including down and move events that trigger
		// nothing.
		return true;
	}
}
