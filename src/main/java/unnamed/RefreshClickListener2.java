/*
 * Handles a click that re-runs the account-list query on the regular-deposit screen, ignoring
 * clicks that AppUtil.isDoubleClick reports as a quick repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;

public class RefreshClickListener2 implements android.view.View.OnClickListener {
    final ActivityFinancialRegularEntire activity;

    public RefreshClickListener2(ActivityFinancialRegularEntire activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		
		activity.queryAccountList();
	}
}
