/*
 * Handles a click on the confirm button of the notice-result screen: after the double-click guard
 * it returns RESULT_OK to the starting activity and closes this screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeOk;

public class NoticeOkButtonListener implements android.view.View.OnClickListener {
    final ActivityFinancialRegulaNotifyNoticeOk activity;

    public NoticeOkButtonListener(ActivityFinancialRegulaNotifyNoticeOk activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
	
}
