package unnamed;

import com.bridetor.gx.ui.SameName.ActivitySameNameConfirm;

public class SmsCodeResultHandler2 implements SmsCodeCallback {

	final ActivitySameNameConfirm activity;
	
	public SmsCodeResultHandler2(ActivitySameNameConfirm activity){
		this.activity=activity;
	}
	@Override
	public void onSmsCodeResult(SmsCodeResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResultCodes.zeroCode)) {
			AppUtil.showToast(ActivitySameNameConfirm.getActivityContext(activity), "短信验证码获取成功", true);
			// The sequence number and fee are stored only on success, so after a failure the
			// earlier values stay in place.
			activity.seqNumber = response.seqNumber;
			activity.feeView.setText(response.fee);
		
		} else {
			AppUtil.showErrorDialog(ActivitySameNameConfirm.getActivityContext(activity), response.messageCode, "提示", response.description);
		}
	}

	
}
