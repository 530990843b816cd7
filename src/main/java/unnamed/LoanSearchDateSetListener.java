/*
 * Writes the date chosen in a picker dialog to either the start or the end field, chosen by the
 * shared counter.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchDateSetListener implements DatePickerDialog.OnDateSetListener{
	
	final LoanInquerySearch activity;
	
	public LoanSearchDateSetListener (LoanInquerySearch activity){
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
		// The touch listener sets counter 0 for the start row; any other value writes the end
		// field.
		if(LoanInquerySearch.counter == 0){
			// DatePicker counts monthOfYear from zero, hence the +1 for display.
			activity.startDateView.setText(year+"-"+AppUtil.padTwoDigits(monthOfYear+1)+"-"+AppUtil.padTwoDigits(dayOfMonth));
			activity.selectedDate=AppUtil.formatDate(year, monthOfYear, dayOfMonth);
		}else {
			activity.endDateView.setText(year + "-" + AppUtil.padTwoDigits(monthOfYear + 1) + "-" + AppUtil.padTwoDigits(dayOfMonth));
			activity.defaultDate = AppUtil.formatDate(year, monthOfYear, dayOfMonth);
		}
	}

}
