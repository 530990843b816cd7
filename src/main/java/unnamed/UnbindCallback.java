/*
 * Handles the device-unbind response for the release screen. On a zeroCode match it stores a new
 * AlertDialog.Builder in the static ActivityRelease.dialogBuilder and shows a cancelable message
 * whose confirm button is an UnbindOkListener. Any other code shows an error dialog with the
 * response's code and description.
 */
package unnamed;

import android.app.AlertDialog;

import com.bridetor.gx.ui.ActivityRelease;

/**
 * 设备解绑的回调方法
 *
 */
public class UnbindCallback implements  ResponseCallback{
	final  ActivityRelease releaseActivity;

	public UnbindCallback(ActivityRelease releaseActivityCopy) {
		super();
		this.releaseActivity = releaseActivityCopy;
	}

	@Override
	public void onResponse(AccountListResponse al) {
		AppUtil.dismissProgress();
		if (al.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.dismissProgress();
			ActivityRelease.dialogBuilder = new AlertDialog.Builder(releaseActivity.context);			
			ActivityRelease.dialogBuilder.setTitle("提示")
			.setMessage(
					"手机解绑成功，现在您可以在任意手机登陆，请退出重新登录。")
			.setCancelable(true).setPositiveButton("确认",
					new UnbindOkListener(this)).show();
			
		} else {
			AppUtil.showErrorDialog(releaseActivity.context, al.messageCode, "提示", al.messageDescription);
		}

	}

}
