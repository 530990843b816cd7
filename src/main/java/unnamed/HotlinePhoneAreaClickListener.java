package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivitySeviceFor;

/** class that calls customer service number with area code */
public class HotlinePhoneAreaClickListener implements View.OnClickListener {
	/**
	 * Holds the screen this listener dials from, so the call is tied to that screen.
	 */
	final ActivitySeviceFor activity;

	public HotlinePhoneAreaClickListener(ActivitySeviceFor context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		// Taps in quick succession are dropped, so only one call is started.
		if (!AppUtil.isDoubleClick()) {
			// This is the number with area code, used where the short number alone is not enough
			// to dial.
			AppUtil.callPhone("0123555000", activity);
		}
	}
}
