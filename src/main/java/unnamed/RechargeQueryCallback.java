/*
 * Handles the recharge query reply on the confirm screen: on success it saves the serial number
 * and the pay amount on the activity; otherwise it shows an error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;

public class RechargeQueryCallback implements RechargeQueryCallbackBase {

	final ActivityMobileRechargeConfirm activity;
	public RechargeQueryCallback(ActivityMobileRechargeConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCallCharge response) {
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			// 获取流水号并保存
			ActivityMobileRechargeConfirm.setSeqNumber(activity, response.seqNumber);
			// 获取付款金额
			ActivityMobileRechargeConfirm.setPayAmount(activity, response.transAmount);
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", response.getDescription());
		}
	}

}
