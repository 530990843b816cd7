/*
 * Handles the SMS code request on the cross-bank confirm screen. Success confirms with an alert,
 * stores the returned sequence number in seqNo and shows the fee; failure shows the error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityOuterConfirm;

public class OuterConfirmSmsCallback implements ConfirmCallback {
	final ActivityOuterConfirm activity;

	public OuterConfirmSmsCallback(ActivityOuterConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseTransferInner response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showAlertWithConfirm(ActivityOuterConfirm.getContext(activity),
					"短信验证码获取成功");
			activity.seqNo = response.seqNumber;
			ActivityOuterConfirm.getFeeText(activity).setText(response.fee);
		} else {
			AppUtil.showErrorDialog(ActivityOuterConfirm.getContext(activity),
					response.messageCode, "提示", response.description);
		}
	}

}
