/*
 * Handles the add-cross-bank-payee reply: success shows a toast and calls requestOrgList on the
 * screen, and failure shows the error dialog. This handler dismisses no progress indicator itself.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityNewGatherOuter;

public class NewGatherOuterAddCallback implements NewGatherAddCallback {
	final ActivityNewGatherOuter activity;

	public NewGatherOuterAddCallback(ActivityNewGatherOuter activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AddPayeeResponse response) {
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(activity.context, "添加跨行常用收款人成功", true);
			activity.requestOrgList();
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.messageDescription);
		}
	}

}
