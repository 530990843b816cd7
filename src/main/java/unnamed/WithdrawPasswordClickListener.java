/*
 * Checks the trading password typed on the withdraw confirm screen. It calls submitWithdraw with
 * the password only when it is non-empty and exactly 6 characters long. Otherwise one prompt
 * dialog states the rule that was broken.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawConfirm;

/** class to verify the entered withdraw password */
public class WithdrawPasswordClickListener implements View.OnClickListener {
	final ActivityWithdrawConfirm activity;

	public WithdrawPasswordClickListener(ActivityWithdrawConfirm context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			String payPwd = activity.payPwdInput.getText().toString();

			if (AppUtil.isEmpty(payPwd)) {
				AppUtil.showMessageDialog(ActivityWithdrawConfirm.contextOf(activity), "提示", "交易密码不能为空");
			} else if (payPwd.length() != 6) {
				AppUtil.showMessageDialog(ActivityWithdrawConfirm.contextOf(activity), "提示", "交易密码为6位");
			} else {
				activity.submitWithdraw(payPwd);
			}
		}
	}
}
