/*
 * Closes the charge-timeout screen with result code 11, the same code the success and failure
 * screens use, unless AppUtil.isDoubleClick flags the tap.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityChargeTimeOut;

public class ChargeTimeOutClickListener implements View.OnClickListener{
	public ChargeTimeOutClickListener(ActivityChargeTimeOut activityChargeTimeOut) {
		this.activity = activityChargeTimeOut;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.setResult(11);
			activity.finish();
		}
	}

	final ActivityChargeTimeOut activity;

}
