/*
 * Loads the next page of inquiry results when the more button is pressed, ignoring rapid repeat
 * clicks.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchList_1;

/** 申购信息查询-列表的事件处理 */
public class SubsInquerySearchListMoreClickListener implements View.OnClickListener {
	/** activity */
	final SubsInquerySearchList_1 activity;

	public SubsInquerySearchListMoreClickListener(SubsInquerySearchList_1 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		// Advances the start position by five before the activity sends its request; for example,
		// 1 becomes 6.
		activity.pageStart = activity.pageStart + 5;
		activity.requestData();
	}

}
