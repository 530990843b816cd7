/*
 * Routes the final recharge reply on the confirm screen to a success, timeout or fail screen, or
 * to an error dialog, depending on messageCode.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityChargeFail;
import com.bridetor.gx.ui.ActivityChargeOK;
import com.bridetor.gx.ui.ActivityChargeTimeOut;
import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;

public class RechargeResultCallback implements RechargeResultCallbackBase {

	final ActivityMobileRechargeConfirm activity;
	public RechargeResultCallback(ActivityMobileRechargeConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCallChargeSimple response) {
		// Progress is dismissed first, so every branch below leaves no spinner.
		AppUtil.dismissProgress();
		response.getDescription();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			// On success, the description and the mobile, account and amount texts shown on this
			// screen go to the OK screen under request code 3.
			Bundle bundle = new Bundle();
			bundle.putString("title", response.description);
			bundle.putString("mobile", ActivityMobileRechargeConfirm.getMobileText(activity).getText()
					.toString());
			bundle.putString("acct", ActivityMobileRechargeConfirm.getAccountText(activity).getText()
					.toString());
			bundle.putString("viewShowAmt", ActivityMobileRechargeConfirm.getShowAmtText(activity).getText()
					.toString());
			bundle.putString("viewPayAmt", ActivityMobileRechargeConfirm.getPayAmtText(activity).getText()
					.toString());
			Intent intent = new Intent(activity.context,
					ActivityChargeOK.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 3);
		} else if (response.messageCode.equals("800005")) {
			Intent intent = new Intent(activity.context,
					ActivityChargeTimeOut.class);
			activity.startActivityForResult(intent, 4);
		} else if (response.messageCode.equals("401")) {
			AppUtil.showErrorDialog(activity.context, response.messageCode, "提示",
					response.description);
		} else {
			// Any other code opens the fail screen with the description under failmsg and request
			// code 2.
			Intent intent = new Intent(activity.context,
					ActivityChargeFail.class);
			Bundle bundl = new Bundle();
			System.out.println("charge.msgDesc==>>>>>>>>>>>>>>" + response.description);
			bundl.putString("failmsg", response.description);
			intent.putExtras(bundl);
			activity.startActivityForResult(intent, 2);
		}
	}


}
