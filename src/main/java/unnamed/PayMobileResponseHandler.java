/*
 * Handles the reply for ActivityPayMobile. It hides the progress dialog. On the success code it
 * pairs three labels with the entered number and the reply's back2 and back4 values, then opens
 * ActivityrepaymentConfirm with menu 0. Any other code shows an error dialog.
 */
package unnamed;

import android.os.Bundle;

import com.bridetor.gx.ui.repayment.ActivityPayMobile;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class PayMobileResponseHandler implements ResponseCallback {
	final ActivityPayMobile mobile;
	public PayMobileResponseHandler(ActivityPayMobile mobile) {
		this.mobile = mobile;
	}

	@Override
	public void onResponse(AccountListResponse response) {
		
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			String[] str_left = { "缴费号码", "用户名", "预存结余" };
			// The back2 name is shown unmasked here. If back4 is absent, string concatenation
			// turns it into the text null followed by 元.
			String[] str_right = { mobile.payNumber.getText().toString(),
					(String) response.rawValues.get("back2"),
					(String) response.rawValues.get("back4")+ "元" };
			Bundle bundle = new Bundle();
			bundle.putStringArray("left", str_left);
			bundle.putStringArray("right", str_right);
			bundle.putString("payNb", mobile.payNumber.getText().toString());
			bundle.putString("midTransNb", "100010");
			// PayMobileLTResponseHandler sends 1 under this key for the same page.
			bundle.putInt("menu", 0);
			mobile.startActivityWithBundle(mobile.context,
					ActivityrepaymentConfirm.class, bundle);
		} else {
			AppUtil.showErrorDialog(mobile.context, response.messageCode, "提示",
					response.messageDescription);
		}
	}
}
