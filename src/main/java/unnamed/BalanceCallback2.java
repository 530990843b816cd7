/*
 * Applies a balance response to the outer transfer screen. On a zeroCode match it shows the
 * normalized, money-formatted available balance in black followed by 元, keeps the raw value in
 * transfer.remark and sets AppUtil.dismissed to false. Any other code shows an error dialog.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.ActivityOuterTransfer;

public class BalanceCallback2 implements BalanceCallback {
	final ActivityOuterTransfer transfer;

	public BalanceCallback2(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onResponse(BalanceResponse balanceResponse) {
		AppUtil.dismissProgress();
		if (balanceResponse.messageCode.equals(ResponseHandlers.zeroCode)) {
			String temp = balanceResponse.availableBalance;
			transfer.remainText.setTextColor(Color.BLACK);
			transfer.remainText.setText(AppUtil
					.formatMoney(AppUtil
							.normalizeDecimal(balanceResponse.availableBalance))
					+ "元");
			// The unformatted string is stored here, not the displayed text.
			transfer.remark = balanceResponse.availableBalance;
			AppUtil.dismissed = false;
		} else {
			AppUtil.showErrorDialog(
					ActivityOuterTransfer.getContext(transfer),
					balanceResponse.messageCode, "提示",
					balanceResponse.messageDescription);
		}

	}

}
