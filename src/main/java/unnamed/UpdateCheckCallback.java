/*
 * Acts on the version check reply for the splash screen. A verStt of 0 goes straight to the tab
 * view, 1 offers an optional update with confirm and cancel buttons, and 2 shows a forced update
 * with only a confirm button.
 */
package unnamed;

import android.app.AlertDialog;

import com.bridetor.gx.ui.ActivityLogo;

public class UpdateCheckCallback implements VersionCallback {

	final ActivityLogo activity;
	public UpdateCheckCallback(ActivityLogo activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(VersionCheckResponse response) {
		VersionCheckResponse v = response;
		// A failed messageCode shows msgDesc instead of checking verStt.
		if (v.messageCode.equals(ResponseHandlers.zeroCode)) {
			System.out.println("verStt--" + v.verStt);
			if (v.verStt.equals("0")) {
				activity.goToTabView();
			} else if (v.verStt.equals("1")) {
				// Both dialogs are not cancelable, so the user must press one of the buttons.
				new AlertDialog.Builder(activity)
						.setTitle("提示")
						.setMessage("有" + v.ver + "版本,是否要更新版本！")
						.setCancelable(false)
						.setPositiveButton("确定",
								new UpdateConfirmListener(this, v))
						.setNegativeButton("取消", new UpdateCancelListener(this))
						.show();
			} else if (v.verStt.equals("2")) {
				new AlertDialog.Builder(activity)
						.setTitle("提示")
						.setMessage("有" + v.ver + "版本,必须强制更新！")
						.setCancelable(false)
						.setPositiveButton(
								"确定",
								new ForcedUpdateConfirmListener(this, v))
						.show();
			}
		} else {
			AppUtil.showMessageDialog(ActivityLogo.currentActivity, "提示",
					v.msgDesc);
		}
	}

}
