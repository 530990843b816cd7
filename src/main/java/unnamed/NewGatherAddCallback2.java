/*
 * Handles the add-in-bank-payee reply: success shows a toast and re-queries the payee list through
 * queryGather, and failure shows the error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityNewGather;

public class NewGatherAddCallback2 implements NewGatherAddCallback {
	final ActivityNewGather activity;

	public NewGatherAddCallback2(ActivityNewGather activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AddPayeeResponse response) {
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(activity.context, "添加行内常用收款人成功", true);
			activity.queryGather();
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.messageDescription);
		}
	}

}
