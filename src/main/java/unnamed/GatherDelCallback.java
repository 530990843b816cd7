/*
 * Handles a delete-payee response. A success code shows a toast and calls queryGatherList to
 * reload the list, and any other code shows an error dialog with the server's code and
 * description.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityGatherDel;

public class GatherDelCallback implements DeleteCallback{
	final ActivityGatherDel activity;

	public GatherDelCallback(ActivityGatherDel activityGatherDel) {
		this.activity=activityGatherDel;
	}

	@Override
	public void onResponse(ResponseDeletePayee result) {
		if (result.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(activity.context, "删除行内常用收款人成功", true);
			activity.queryGatherList();
		} else {
			AppUtil.showErrorDialog(activity.context, result.messageCode, "提示", result.description);
		}
	}

}
