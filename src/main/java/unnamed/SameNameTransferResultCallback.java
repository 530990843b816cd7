/*
 * Shows the available balance from a balance query on the same-name transfer screen in black,
 * formatted with the yuan suffix, and keeps the raw value in the shared defaultBalanceHint. A
 * failed reply shows the server error.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

/** 同名转账结果回调 */
public class SameNameTransferResultCallback implements BalanceCallback {
	/** activity */
	final ActivitySameNameTransfer activity;

	public SameNameTransferResultCallback(ActivitySameNameTransfer activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(BalanceResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			String money = response.availableBalance;
			activity.balanceView.setTextColor(Color.BLACK);
			activity.balanceView.setText(AppUtil.formatMoney(money) + "元");
			// Stores the unformatted balance, not the displayed text with its suffix.
			ActivitySameNameTransfer.defaultBalanceHint = response.availableBalance;
			AppUtil.dismissed = false;
		} else {
			AppUtil.showErrorDialog(ActivitySameNameTransfer.getActivityContext(activity), response.messageCode, "提示",
					response.messageDescription);
		}

	}

}
