/*
 * On a tap that is not reported as a repeat, opens a contact picker for ActivityPayMobile with
 * request code 1. The activity's contactReader is created on first use and reused afterwards.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMobile;

public class PayMobileNextClickListener implements View.OnClickListener {

	final ActivityPayMobile mobile;

	public PayMobileNextClickListener(ActivityPayMobile mobile) {
		this.mobile = mobile;
	}

	@Override
	public void onClick(View v) {

		if (!AppUtil.isDoubleClick()) {
			try {
				// The picker is created only while the field is null, so its type is fixed by the
				// SDK version seen on the first tap.
				if (mobile.contactReader == null) {
					// SDK 版本低于 5 时使用 LegacyContactPicker
					if (!AppUtil.isEmpty(AppUtil.getSdkVersion())
							&& Integer.parseInt(AppUtil.getSdkVersion()) < 5) {
						mobile.contactReader = new LegacyContactPicker();
					} else {
						mobile.contactReader = new ModernContactPicker();
					}
				}
				mobile.startActivityForResult(mobile.contactReader.createIntent(), 1);
			} catch (Exception e) {
				Log.e("PayMobileNextClickListener", "Unable to open contact picker", e);
			}
		}
	}

}
