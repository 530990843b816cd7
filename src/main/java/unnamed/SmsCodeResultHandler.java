/*
 * Handles a code-request reply on ActivityInnerConfirm: on success it shows a toast, keeps the
 * returned sequence number in seqNb and shows the returned fee. Otherwise an error dialog shows
 * the code and description.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityInnerConfirm;

public class SmsCodeResultHandler implements ResultCallback {
	final ActivityInnerConfirm activity;
	
	public SmsCodeResultHandler(ActivityInnerConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseTransferInnerFee seqNumber) {
		AppUtil.dismissProgress();

		if (seqNumber.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityInnerConfirm.contextOf(activity), "短信验证码获取成功", true);
			activity.seqNb = seqNumber.seqNumber;
			activity.feeView.setText(seqNumber.fee);
		} else
			AppUtil.showErrorDialog(ActivityInnerConfirm.contextOf(activity),
					seqNumber.messageCode, "提示", seqNumber.description);
	}
}
