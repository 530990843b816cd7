/*
 * Closes the charge-success screen with result code 11 when tapped, skipping repeat taps flagged
 * by AppUtil.isDoubleClick.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityChargeOK;

public class ChargeOkClickListener implements View.OnClickListener{
	public ChargeOkClickListener(ActivityChargeOK activityChargeOK) {
		this.activity = activityChargeOK;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.setResult(11);
			activity.finish();
		}
	}

	final ActivityChargeOK activity;

}
