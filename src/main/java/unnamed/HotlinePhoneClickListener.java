/*
 * On a click that is not a rapid repeat, asks AppUtil to place a call to a fixed service number
 * from the held ActivitySeviceFor.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivitySeviceFor;

/** class that calls customer service number */
public class HotlinePhoneClickListener implements View.OnClickListener {
	final ActivitySeviceFor activity;

	public HotlinePhoneClickListener(ActivitySeviceFor context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			AppUtil.callPhone("555000", activity);
		}
	}
}
