/*
 * Asks the list screen for the next page after advancing the start position.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchList;

/**
 * 加载更多按钮被点击
 */
public class LoanSearchLoadMoreClickListener implements View.OnClickListener{
	final LoanInquerySearchList activity;

	public LoanSearchLoadMoreClickListener(LoanInquerySearchList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		// The step of 5 matches the five records per page that the first search requests.
		activity.pageStart += 5;
		activity.requestPage();
	}
}
