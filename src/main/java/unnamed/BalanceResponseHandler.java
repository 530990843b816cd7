/*
 * On a successful balance response, shows the available balance in the transfer screen's remain
 * view, formatted and followed by the yuan sign. It also keeps the raw value in
 * ActivityWelTransfer.savedRemainText. A failure code shows an error dialog.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.ActivityWelTransfer;

/** class that handles the balance response */
public class BalanceResponseHandler implements BalanceCallback {
	final ActivityWelTransfer activity;

	public BalanceResponseHandler(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onResponse(BalanceResponse balanceResponse) {
		AppUtil.dismissProgress();
		if (balanceResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			String availableBal = balanceResponse.availableBalance;
			activity.remainView.setTextColor(Color.rgb(0, 0, 0));

			/** show the remaining amount */
			String strAmt = AppUtil.normalizeDecimal(availableBal);
			// The value is normalized and then formatted for display, but savedRemainText keeps
			// the raw, unformatted response string.
			String sShowAmt = AppUtil.formatMoney(strAmt);
			activity.remainView.setText(sShowAmt + "元");
			ActivityWelTransfer.savedRemainText = balanceResponse.availableBalance;

			/** set the flag */
			AppUtil.dismissed = false;
		} else {
			AppUtil.showErrorDialog(ActivityWelTransfer.contextOf(activity), balanceResponse.messageCode, "提示",
					balanceResponse.messageDescription);
		}
	}
}
