/*
 * Checks the transfer password and SMS code typed on ActivityInnerConfirm and submits the transfer
 * only when both pass.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerConfirm;

public class InnerConfirmClickListener implements View.OnClickListener{
	final ActivityInnerConfirm activity;

	public InnerConfirmClickListener(ActivityInnerConfirm activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		if (AppUtil.isDoubleClick())
			return ;
		
		String trsnPwd = activity.passEdit.getText().toString();
		String msgCode = activity.verifyCodeEdit.getText().toString();
		// Checks run in order and stop at the first failure with one dialog: password empty,
		// password not 6 characters, code empty, code not 4 characters. For example, password
		// "12345" shows the length dialog.
		if (AppUtil.isEmpty(trsnPwd))
			AppUtil.showMessageDialog(ActivityInnerConfirm.contextOf(activity), "提示", "交易密码不能为空");
		else if (trsnPwd.length() != 6)
			AppUtil.showMessageDialog(ActivityInnerConfirm.contextOf(activity), "提示", "交易密码为6位");
		else if (AppUtil.isEmpty(msgCode))
			AppUtil.showMessageDialog(ActivityInnerConfirm.contextOf(activity), "提示", "短信验证码不能为空");
		else if (msgCode.length() != 4)
			AppUtil.showMessageDialog(ActivityInnerConfirm.contextOf(activity), "提示", "短信验证码长度为4位");
		else {
			activity.submitTransfer(trsnPwd);
		}
	}
}
