/*
 * On a successful SMS-code response for the pay-confirm screen, shows a success toast and stores
 * the returned sequence number and fee on the activity. Other codes show an error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityWelPayConfirm;

/** class that obtains the sms verification code */
public class SmsCodeResponseHandler implements ResultCallback {
	final ActivityWelPayConfirm activity;

	public SmsCodeResponseHandler(ActivityWelPayConfirm context) {
		this.activity = context;
	}

	@Override
	public void onResponse(ResponseTransferInnerFee smsCodeResponse) {
		AppUtil.dismissProgress();
		if (smsCodeResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityWelPayConfirm.getActivityContext(activity), "短信验证码获取成功", true);
			activity.sequenceNumber = smsCodeResponse.seqNumber;
			// The fee string is displayed as received, with no formatting.
			activity.feeText.setText(smsCodeResponse.fee);
		} else
			AppUtil.showErrorDialog(ActivityWelPayConfirm.getActivityContext(activity), smsCodeResponse.messageCode, "提示",
					smsCodeResponse.description);
	}
}
