/*
 * Click handler that ignores double clicks and otherwise calls sendStatusRequest on
 * ActivityFinancialCurrentSave.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class SaveClickListener implements View.OnClickListener {

	final ActivityFinancialCurrentSave activity;

	public SaveClickListener(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The empty branch turns a double click into a no-op.
		if (AppUtil.isDoubleClick()) {

		} else {
			activity.sendStatusRequest();
		}

	}

}
