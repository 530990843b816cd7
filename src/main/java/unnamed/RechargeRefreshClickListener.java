/*
 * Click handler on the confirm screen that asks the activity to request an SMS code again,
 * skipping taps reported as double clicks.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;

public class RechargeRefreshClickListener implements View.OnClickListener {

	final ActivityMobileRechargeConfirm activity;
	public RechargeRefreshClickListener(ActivityMobileRechargeConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick() == false) {
			activity.requestSms();
		}
	}

}
