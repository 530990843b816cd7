/*
 * Shows the inline date panel, reinitialises its picker and sets the shared counter to 1, the
 * value the panel's close button later passes to updateDate.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchFirstTabClickListener implements View.OnClickListener{
	
	final LoanInquerySearch activity;
	
	public LoanSearchFirstTabClickListener(LoanInquerySearch activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		if(AppUtil.isDoubleClick()){
			return;
		}
		activity.dateLayout.setVisibility(View.VISIBLE);
		activity.initDatePicker();
		LoanInquerySearch.counter = 1;
		
	}
	
}
