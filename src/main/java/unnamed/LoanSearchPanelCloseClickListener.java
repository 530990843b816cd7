/*
 * Hides the inline date panel and, once the picker has reported a change, applies that change
 * through updateDate with the shared counter.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

/**
 * 选择日期框关闭按钮被点击
 */
public class LoanSearchPanelCloseClickListener implements View.OnClickListener{
	final LoanInquerySearch activity;

	public LoanSearchPanelCloseClickListener(LoanInquerySearch activity) {
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
			return;
		}else{
			activity.dateLayout.setVisibility(View.GONE);
			// If no change was reported, updateDate is skipped.
			if(activity.initialized == true)
				activity.updateDate(LoanInquerySearch.counter);
		}
		
	}

}
