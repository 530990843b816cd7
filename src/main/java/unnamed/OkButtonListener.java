/*
 * Handles a click on the confirm button of the notify screen: it returns result code 11, not
 * RESULT_OK, to the starting activity and finishes, ignoring quick repeat clicks.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyOk;

public class OkButtonListener implements android.view.View.OnClickListener {
    final ActivityFinancialRegulaNotifyOk activity;

    public OkButtonListener(ActivityFinancialRegulaNotifyOk activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		
		activity.setResult(11);
		activity.finish();
	}
	
}
