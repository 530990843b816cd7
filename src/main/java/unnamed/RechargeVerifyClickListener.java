/*
 * Opens a contact picker from the check screen. The picker is chosen once and cached on the
 * activity, and the pick returns under request code 1.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.bridetor.gx.ui.ActivityMobileRechargeCheck;

public class RechargeVerifyClickListener implements View.OnClickListener {

	final ActivityMobileRechargeCheck activity;
	public RechargeVerifyClickListener(ActivityMobileRechargeCheck activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick() == false) {
			try {
				if (activity.numberPicker == null) {
					// When the SDK version string parses to a number below 5, the legacy picker is
					// used; an empty string gets the modern one.
					if (!AppUtil.isEmpty(AppUtil.getSdkVersion())
							&& Integer.parseInt(AppUtil.getSdkVersion()) < 5) {
						activity.numberPicker = new LegacyContactPicker();
					} else {
						activity.numberPicker = new ModernContactPicker();
					}
				}
				activity.startActivityForResult(activity.numberPicker.createIntent(), 1);
			} catch (Exception e) {
				Log.e("RechargeVerifyClickListener", "Unable to open contact picker", e);

			}
		}
	}

}
