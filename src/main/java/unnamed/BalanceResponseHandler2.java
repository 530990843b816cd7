/*
 * Handles the balance reply for the outgoing account on ActivityFinancialCurrentNotify. On
 * success, it shows the formatted available balance in black and stores the raw value in the
 * screen's static money field; otherwise it shows the server error.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;

/**
 * 查询转出账号的余额
 * 
 */
public class BalanceResponseHandler2 implements BalanceCallback {

	final ActivityFinancialCurrentNotify activity;

	public BalanceResponseHandler2(ActivityFinancialCurrentNotify activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BalanceResponse resp) {

		AppUtil.dismissProgress();

		if (resp.messageCode.equals(ResponseHandlers.zeroCode)) {
			String balance = resp.availableBalance;
			activity.balanceView.setTextColor(Color.BLACK);
			activity.balanceView.setText(AppUtil.formatMoney(balance) + "元");
			// Keeps the unformatted balance string in a static field, so it is shared by every
			// instance of the screen.
			ActivityFinancialCurrentNotify.money = resp.availableBalance;
			AppUtil.dismissed = false;
		} else {
			AppUtil.showErrorDialog(
					ActivityFinancialCurrentNotify.getContext(activity),
					resp.messageCode, "提示", resp.messageDescription);
		}
	}

}
