/*
 * Hides the soft keyboard on any touch. On release over the start or end date row, it sets the
 * shared counter and opens the matching date dialog.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchTouchListener implements View.OnTouchListener{
	
	final LoanInquerySearch activity;
	
	public LoanSearchTouchListener(LoanInquerySearch activity){
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		InputMethodManager imm = (InputMethodManager)  
				activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			switch (v.getId()) {
			case R.id.loan_search_start_layout:
				// Counter 0 makes the date-set listener write the start field; 1 makes it write
				// the end field.
				LoanInquerySearch.counter = 0;
				activity.startDateView.requestFocus();
				activity.showDialog(1);
				break;
			case R.id.loan_search_end_layout:
				LoanInquerySearch.counter = 1;
				activity.endDateView.requestFocus();
				activity.showDialog(2);
				break;
			default:
			}
		}
		// Returning true consumes every event on these views.
		return true;
	}

}
