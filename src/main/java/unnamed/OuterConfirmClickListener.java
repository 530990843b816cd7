/*
 * Validates the cross-bank transfer confirmation inputs, a 6-character trade password and a
 * 4-character SMS code, and shows the first failing rule in a dialog before calling
 * confirmTransfer.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityOuterConfirm;

public class OuterConfirmClickListener implements View.OnClickListener {
	final ActivityOuterConfirm activity;

	public OuterConfirmClickListener(ActivityOuterConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		String password = ActivityOuterConfirm.getPassEdit(activity).getText().toString();
		String msgCode = activity.verifyCodeEdit.getText().toString();
		if (AppUtil.isEmpty(password)) {
			AppUtil.showMessageDialog(ActivityOuterConfirm.getContext(activity), "提示", "交易密码不能为空");
		} else if (password.length() != 6) {
			AppUtil.showMessageDialog(ActivityOuterConfirm.getContext(activity), "提示", "交易密码长度为6位");
		} else if (AppUtil.isEmpty(msgCode)) {
			AppUtil.showMessageDialog(ActivityOuterConfirm.getContext(activity), "提示", "短信验证码不能为空");
		} else if (msgCode.length() != 4) {
			AppUtil.showMessageDialog(ActivityOuterConfirm.getContext(activity), "提示", "短信验证码长度为4位");
		} else {
			// Only the password is passed on; the SMS code text is checked here but not handed to
			// confirmTransfer.
			activity.confirmTransfer(password);
		}
	}

}
