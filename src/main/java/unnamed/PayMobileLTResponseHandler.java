/*
 * Handles the reply for ActivityPayMobileLT. It hides the progress dialog. On the success code it
 * builds a three-row label/value table from the entered number and the reply's back2 and back4
 * values, masks the first character of the user name, and opens ActivityrepaymentConfirm with menu
 * 1. Any other code shows an error dialog.
 */
package unnamed;

import android.os.Bundle;

import com.bridetor.gx.ui.repayment.ActivityPayMobileLT;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class PayMobileLTResponseHandler implements ResponseCallback {
	final ActivityPayMobileLT lt;
	public PayMobileLTResponseHandler(ActivityPayMobileLT lt) {
		this.lt = lt;
	}
	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			String username = (String) response.rawValues
					.get("back2");
			String[] str_left = { "缴费号码", "用户名", "预存结余" };
			// 用户名的首字以 * 代替
			if(!AppUtil.isEmpty(username))
				username="*"+username.substring(1, username.length());
			else 
				username="";

			// These values line up by index with str_left, so both arrays must keep the same order
			// and length.
			String[] str_right = { lt.payNumber.getText().toString(),
					username,
					(String) response.rawValues.get("back4")
							+ "元" };
			Bundle bundle = new Bundle();
			bundle.putStringArray("left", str_left);
			bundle.putStringArray("right", str_right);
			bundle.putString("payNb", lt.payNumber.getText().toString());
			bundle.putString("midTransNb", "100010");
			// PayMobileResponseHandler sends 0 under this key for the same page.
			bundle.putInt("menu", 1);
			lt.startActivityWithBundle(lt.context,
					ActivityrepaymentConfirm.class, bundle);
		} else {
			AppUtil.showErrorDialog(lt.context, response.messageCode,
					"提示", response.messageDescription);
		}
	}
}
