package unnamed;

import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;

public class RechargeQueryCallback implements RechargeQueryCallbackBase {

	final ActivityMobileRechargeConfirm activity;
	public RechargeQueryCallback(ActivityMobileRechargeConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCallCharge x) {
		// On success the sequence number and pay amount are stored on the activity. On error
		// neither changes.
		if (x.messageCode.equals(ResponseHandlers.zeroCode)) {
			// 获取流水号并保存
			ActivityMobileRechargeConfirm.setSeqNumber(activity, x.seqNumber);
			// 获取付款金额
			ActivityMobileRechargeConfirm.setPayAmount(activity, x.transAmount);
		} else {
			AppUtil.showErrorDialog(activity.context, x.messageCode, "提示", x.getDescription());
		}
	}

}
