/*
 * Finishes the error screen when tapped, unless AppUtil.isDoubleClick reports the tap as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityError;

public class ErrorCloseClickListener implements View.OnClickListener{
	public ErrorCloseClickListener(ActivityError activityError) {
		this.activity = activityError;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.finish();
		}
	}

	final ActivityError activity;

}
