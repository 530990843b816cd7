/*
 * Validates the trading password and SMS code typed on ActivityWelPayConfirm. Only when both pass
 * is the password handed to requestConfirm. Each failure shows one prompt dialog naming the first
 * rule broken.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityWelPayConfirm;

/** class that confirms payment */
public class PayConfirmClickListener implements View.OnClickListener {
	final ActivityWelPayConfirm activity;

	public PayConfirmClickListener(ActivityWelPayConfirm context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			String payPwd = activity.pwdEdit.getText().toString();
			String smsCode = activity.codeEdit.getText().toString();

			// Checks run in this order: password empty, password not exactly 6 characters, SMS
			// code empty, SMS code not exactly 4 characters. The SMS code is checked but is not
			// passed to requestConfirm.
			if (AppUtil.isEmpty(payPwd)) {
				AppUtil.showMessageDialog(ActivityWelPayConfirm.getActivityContext(activity), "提示", "交易密码不能为空");
			} else if (payPwd.length() != 6) {
				AppUtil.showMessageDialog(ActivityWelPayConfirm.getActivityContext(activity), "提示", "交易密码为6位");
			} else if (AppUtil.isEmpty(smsCode)) {
				AppUtil.showMessageDialog(ActivityWelPayConfirm.getActivityContext(activity), "提示", "短信验证码不能为空");
			} else if (smsCode.length() != 4) {
				AppUtil.showMessageDialog(ActivityWelPayConfirm.getActivityContext(activity), "提示", "短信验证码长度为4位");
			} else {
				activity.requestConfirm(payPwd);
			}
		}
	}
}
