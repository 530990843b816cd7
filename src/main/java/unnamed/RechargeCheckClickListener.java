/*
 * Validates the mobile number on the check screen and, if it passes, sends a check request whose
 * reply goes to RechargeCheckCallback.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityMobileRechargeCheck;

public class RechargeCheckClickListener implements View.OnClickListener {

	final ActivityMobileRechargeCheck activity;
	public RechargeCheckClickListener(ActivityMobileRechargeCheck activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick() == false) {
			String accountNo = activity.mobileEdit.getText().toString();
			// 检查手机号是否为空
			if ("输入手机号码".equals(accountNo) || "".equals(accountNo)) {
				AppUtil.showMessageDialog(activity.context, "提示", "手机号不能为空");
			} else {
				// Only exactly 11 characters pass; for example a 10-digit number shows the length
				// message. The characters themselves are not checked here.
				if (accountNo.length() != 11) {
					AppUtil.showMessageDialog(activity.context, "提示", "手机号长度为11位");
				} else {
					AppUtil.showCancelableProgress(activity.context);
					RechargeCheckRequest request = new RechargeCheckRequest();
					request.mobile = activity.mobileEdit.getText().toString();
					// The callback holds this listener so it can reach the activity when the reply
					// arrives.
					RechargeCheckCallback callback = new RechargeCheckCallback(this);
					RequestTaskManager.getInstance().execute(
							request, callback);
				}
			}
		}
	}

}
