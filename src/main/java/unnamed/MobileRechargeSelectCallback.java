/*
 * Handles the reply to the recharge request made from the selection screen. A non-zero message
 * code shows an error dialog. A zero code confirms that the SMS code was sent and opens the
 * confirm screen with the sequence number, pay amount, operator name and mobile number.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;
import com.bridetor.gx.ui.ActivityMobileRechargeSelect;

public class MobileRechargeSelectCallback implements
		RechargeQueryCallbackBase {
	final ActivityMobileRechargeSelect activity;

	public MobileRechargeSelectCallback(ActivityMobileRechargeSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCallCharge response) {
		// Progress is dismissed before either branch, so it closes on error as well.
		AppUtil.dismissProgress();
		if (!response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.description);
			return;
		}
		AppUtil.showToast(activity.context, "短信验证码获取成功", true);
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("seqNb", response.seqNumber);
		bundle.putString("payAmt", response.transAmount);
		bundle.putString("showAmt", ActivityMobileRechargeSelect.getOperatorName());
		AppUtil.log("showAmt = "
				+ ActivityMobileRechargeSelect.getLabelOne(activity).getText()
						.toString());
		bundle.putString("mobile", ActivityMobileRechargeSelect
				.getMobileText(activity).getText().toString());
		intent.putExtras(bundle);
		intent.setClass(activity.context, ActivityMobileRechargeConfirm.class);
		activity.startActivityForResult(intent, 1);
	}

}
