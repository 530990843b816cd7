/*
 * Validates the recharge confirm form in a fixed order: account, then trading password, then SMS
 * code. It shows the message for the first field that fails and calls submitRecharge only when all
 * of them pass.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityMobileRechargeConfirm;

public class RechargeConfirmClickListener implements View.OnClickListener {

	final ActivityMobileRechargeConfirm activity;
	public RechargeConfirmClickListener(ActivityMobileRechargeConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick() == false) {
			/** 检查输入值的合法性 */
			// 检查卡号是否为空
			if ("请选择您的帐号".equals(ActivityMobileRechargeConfirm.getAccountText(activity).getText().toString())
					|| "".equals(ActivityMobileRechargeConfirm.getAccountText(activity).getText().toString())) {
				AppUtil.showMessageDialog(activity.context, "提示", "账号不能为空");
			} else {
				// 检查交易密码是否为空
				if ("请输入交易密码".equals(ActivityMobileRechargeConfirm.getPasswordEdit(activity).getText()
						.toString())
						|| "".equals(ActivityMobileRechargeConfirm.getPasswordEdit(activity).getText()
								.toString())) {
					AppUtil.showMessageDialog(activity.context, "提示", "交易密码不能为空");
				} else {
					// The password must be exactly 6 characters, so 5 or 7 fail; the length is
					// read from the view itself.
					if (ActivityMobileRechargeConfirm.getPasswordEdit(activity).length() != 6) {
						AppUtil.showMessageDialog(activity.context, "提示", "交易密码长度为6位");
					} else {
						// 检查短信验证码是否为空
						if ("请输入短信验证码".equals(ActivityMobileRechargeConfirm.getSmsHintText(activity)
								.getText().toString())
								|| "".equals(ActivityMobileRechargeConfirm.getSmsHintText(activity)
										.getText().toString())) {
							AppUtil.showMessageDialog(activity.context, "提示", "短信验证码不能为空");
						} else {
							// The SMS code must be exactly 4 characters; for example a 3-character
							// code shows the length message.
							if (ActivityMobileRechargeConfirm.getSmsHintText(activity).getText().length() != 4) {
								AppUtil.showMessageDialog(activity.context, "提示", "短信验证码长度为4位");
							} else {
								activity.submitRecharge();
							}
						}
					}
				}
			}
		}
	}

}
