/*
 * Handles the balance reply for ActivityFinancialCurrentSave. On success, it shows the formatted
 * available balance with a yuan suffix in black and keeps the raw value in the static
 * balanceQueryText; otherwise it shows the server error.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

/**
 * 查询转出账号的余额
 * 
 */
public class SaveBalanceResponseHandler implements BalanceCallback {
	final ActivityFinancialCurrentSave activity;

	public SaveBalanceResponseHandler(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BalanceResponse resp) {
		AppUtil.dismissProgress();
		if (resp.messageCode.equals(ResponseHandlers.zeroCode)) {
			String balance = resp.availableBalance;
			activity.balanceView.setTextColor(Color.BLACK);
			// 根据格式输出余额
			activity.balanceView.setText(AppUtil.formatMoney(balance) + "元");
			// Static, so the raw balance string outlives this handler and is shared by every
			// instance of the screen.
			ActivityFinancialCurrentSave.balanceQueryText = resp.availableBalance;
			AppUtil.dismissed = false;

		} else {// 后台返回的错误信息
			AppUtil.showErrorDialog(ActivityFinancialCurrentSave.getOwnerContext(activity),
					resp.messageCode, "提示", resp.messageDescription);
		}

	}

}
