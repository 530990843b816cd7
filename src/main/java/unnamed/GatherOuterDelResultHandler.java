/*
 * Handles the delete-payee reply: a zero code shows a success toast and reloads the list with
 * requestList, and any other code shows an error dialog with the server's code and description.
 */
package unnamed;

import com.bridetor.gx.ui.GatherOuterDel;

public class GatherOuterDelResultHandler implements DeleteCallback{

	final GatherOuterDel activity;

	public GatherOuterDelResultHandler(
			GatherOuterDel del) {
		activity = del;
	}

	@Override
	public void onResponse(ResponseDeletePayee response) {

		if (response.messageCode
				.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(activity.context,
					"删除跨行常用收款人成功", true);
			activity.requestList();
		} else{
			AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", response.description);
		}

	}

}
