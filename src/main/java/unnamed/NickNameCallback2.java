/*
 * Handles the nickname change reply. On success the new name from the edit field is stored in the
 * static AppUtil.message, a toast is shown and the screen closes; otherwise the error dialog
 * shows.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityNickName;

public class NickNameCallback2 implements NickNameCallback {
	final ActivityNickName activity;

	public NickNameCallback2(ActivityNickName activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseAccountAddBasic response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.message = activity.newNameEdit.getText().toString();
			AppUtil.showToast(activity.context, "修改昵称成功", true);
			activity.finish();
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.description);
		}
	}

}
