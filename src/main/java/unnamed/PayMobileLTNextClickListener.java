/*
 * On a tap that is not reported as a repeat, opens a contact picker for ActivityPayMobileLT with
 * request code 1. The activity's contactReader is created on first use.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMobileLT;

public class PayMobileLTNextClickListener implements View.OnClickListener {

	final ActivityPayMobileLT lt;

	public PayMobileLTNextClickListener(ActivityPayMobileLT lt) {
		this.lt = lt;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			try {
				// The picker is created once and kept on the activity, so later taps reuse it.
				if (lt.contactReader == null) {
					// SDK 版本低于 5 时使用 LegacyContactPicker
					if (!AppUtil.isEmpty(AppUtil.getSdkVersion())
							&& Integer.parseInt(AppUtil.getSdkVersion()) < 5) {
						lt.contactReader = new LegacyContactPicker();
					} else {
						lt.contactReader = new ModernContactPicker();
					}
				}
				lt.startActivityForResult(
						lt.contactReader.createIntent(), 1);
			} catch (Exception e) {
				Log.e("PayMobileLTNextClickListener", "Unable to open contact picker", e);
			}
		}
	}

}
