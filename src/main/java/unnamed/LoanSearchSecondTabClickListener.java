/*
 * Shows the inline date panel, reinitialises its picker and sets the shared counter to 2, the
 * value the panel's close button later passes to updateDate.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchSecondTabClickListener implements View.OnClickListener{
	
	final LoanInquerySearch activity;

	public LoanSearchSecondTabClickListener(LoanInquerySearch activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()){
			return;
		} 
		activity.dateLayout.setVisibility(View.VISIBLE);
		activity.initDatePicker();
		LoanInquerySearch.counter = 2;
	}
}
