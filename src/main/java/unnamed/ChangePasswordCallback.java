/*
 * Handles the password-change response. After progress is dismissed, a success code shows a toast
 * and closes the screen, and any other code shows an error dialog with the server's code and
 * description.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityChangePassword;

public class ChangePasswordCallback implements ChangePasswordListener{
	final ActivityChangePassword activity;

	public ChangePasswordCallback(ActivityChangePassword activityChangePassword) {
		this.activity=activityChangePassword;
	}

	@Override
	public void onResponse(ResponsePassWordManage result) {
		AppUtil.dismissProgress();
		if (result.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(activity.context, "修改密码成功", true);
			activity.finish();
		} else {
			AppUtil.showErrorDialog(activity.context, result.messageCode, "提示", result.description);
		}
	}

}
