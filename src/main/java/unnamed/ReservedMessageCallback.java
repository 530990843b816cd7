/*
 * Handles the reply to changing the reserved message. On success it replaces the stored message
 * with the new text, shows a toast and closes the screen; otherwise it shows an error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityMessage;

public class ReservedMessageCallback implements ReservedMessageCallbackBase {

	final ActivityMessage activity;
	public ReservedMessageCallback(ActivityMessage activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseAccountAddSimple response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			// 删除以前的预留信息
			SettingsStore.getInstance().removeValue(activity.context, "YULIU_MSG");
			// 获取新的预留信息并存储
			SettingsStore.getInstance().save(activity.context,
					activity.newMessageEdit.getText().toString());
			AppUtil.showToast(activity.context, "修改预留信息成功", true);
			activity.finish();
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode, "提示",
					response.description);
		}
	}

}
