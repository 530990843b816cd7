/*
 * Stores each date the inline picker rolls to as the search activity's selected date and flags
 * that a date was chosen.
 */
package unnamed;

import android.widget.DatePicker;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

/**
 *	当日期发生变化时候的监听器
 *
 */
public class LoanSearchDateChangedListener implements DatePicker.OnDateChangedListener{
	
	final LoanInquerySearch activity;
	
	public LoanSearchDateChangedListener(LoanInquerySearch activity){
		this.activity = activity;
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		String	str = AppUtil.formatDate(year, monthOfYear, dayOfMonth);
		activity.selectedDate = AppUtil.formatDateHyphen(str);//转换后的日期格式
		// The panel's close button applies the date only once this flag is set.
		activity.initialized = true;
		
	}

}
