/*
 * Closes the charge-failure screen with result code 11 on a tap, ignoring taps that
 * AppUtil.isDoubleClick reports as repeats.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityChargeFail;

public class ChargeFailClickListener implements View.OnClickListener{
	public ChargeFailClickListener(ActivityChargeFail activityChargeFail) {
		this.activity = activityChargeFail;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.setResult(11);
			activity.finish();
		}
	}

	final ActivityChargeFail activity;

}
