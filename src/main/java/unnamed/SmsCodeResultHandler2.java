/*
 * Handles an SMS code reply on the confirm screen. On success it stores the new sequence number
 * and shows the returned fee; otherwise it shows an error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.SameName.ActivitySameNameConfirm;

public class SmsCodeResultHandler2 implements ResultCallback {

	final ActivitySameNameConfirm activity;
	
	public SmsCodeResultHandler2(ActivitySameNameConfirm activity){
		this.activity=activity;
	}
	@Override
	public void onResponse(ResponseTransferInnerFee response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivitySameNameConfirm.getActivityContext(activity), "短信验证码获取成功", true);
			// Replaces any sequence number the screen held, so sendConfirm works with the latest
			// one.
			activity.seqNumber = response.seqNumber;
			activity.feeView.setText(response.fee);
		
		} else {
			AppUtil.showErrorDialog(ActivitySameNameConfirm.getActivityContext(activity), response.messageCode, "提示", response.description);
		}
	}

	
}
