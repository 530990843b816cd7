/*
 * Handles the add-linked-account reply: success shows a toast and moves on to requesting an SMS
 * code, and failure shows the error.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityNewAccount;

public class NewAccountAddCallback2 implements NewAccountAddCallback {
	final ActivityNewAccount activity;

	public NewAccountAddCallback2(ActivityNewAccount activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountAddResponse response) {
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityNewAccount.getContext(activity),
					"添加下挂账户成功！", true);
			// The progress indicator is left up here and dismissed only in the failure branch.
			activity.requestSms();
		} else {
			AppUtil.dismissProgress();
			AppUtil.showErrorDialog(ActivityNewAccount.getContext(activity),
					response.messageCode, "提示", response.messageDescription);
		}
	}

}
