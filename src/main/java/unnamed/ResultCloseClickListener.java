/*
 * Closes the transfer success screen with result code 11, which the screen that started it for a
 * result receives in its activity-result callback.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityWelTransferOK;

/** class to close the page */
public class ResultCloseClickListener implements View.OnClickListener {
	final ActivityWelTransferOK activity;

	public ResultCloseClickListener(ActivityWelTransferOK context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			// setResult must run before finish for the code to reach the caller.
			activity.setResult(11);
			activity.finish();
		}
	}
}
