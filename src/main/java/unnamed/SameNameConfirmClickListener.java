/*
 * Checks the confirm screen's transaction password and SMS code before calling sendConfirm. The
 * checks run in order and stop at the first failure with a message dialog: password empty,
 * password not 6 characters, code empty, then code not 4 characters.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SameName.ActivitySameNameConfirm;

public class SameNameConfirmClickListener implements View.OnClickListener {
	final ActivitySameNameConfirm activity;
	public SameNameConfirmClickListener(ActivitySameNameConfirm activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		
		if(!AppUtil.isDoubleClick()){
			String payPwd = activity.passwordEdit.getText().toString();
			String checkCode = activity.verifyCodeEdit.getText().toString();
			if(AppUtil.isEmpty(payPwd)){
				AppUtil.showMessageDialog(ActivitySameNameConfirm.getActivityContext(activity), "提示", "交易密码不能为空");
				return;
			}else if(payPwd.length()!=6){
				AppUtil.showMessageDialog(ActivitySameNameConfirm.getActivityContext(activity), "提示", "交易密码为6位");
				return;
			}else if(AppUtil.isEmpty(checkCode)){
				AppUtil.showMessageDialog(ActivitySameNameConfirm.getActivityContext(activity), "提示", "短信验证码不能为空");
				return;
			}else if(checkCode.length()!=4){
				AppUtil.showMessageDialog(ActivitySameNameConfirm.getActivityContext(activity), "提示", "短信验证码长度为4位");
				return;
			}
			// The SMS code is only validated here; sendConfirm receives just the password.
			activity.sendConfirm(payPwd);
		}
		
	}
}
