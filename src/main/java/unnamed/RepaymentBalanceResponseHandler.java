/*
 * Shows the available balance from a balance reply on ActivityrepaymentConfirm. It hides the
 * progress dialog, passes the value through AppUtil.normalizeDecimal and then AppUtil.formatMoney,
 * and appends 元. Any other code shows an error dialog.
 */
package unnamed;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class RepaymentBalanceResponseHandler implements BalanceCallback {
	final ActivityrepaymentConfirm confirm;
	public RepaymentBalanceResponseHandler(ActivityrepaymentConfirm confirm) {
		this.confirm = confirm;
	}
	@Override
	public void onResponse(BalanceResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			String bal = response.availableBalance;
			confirm.acctBalance
					.setText(AppUtil.formatMoney(AppUtil
							.normalizeDecimal(bal)) + "元");
		} else {
			AppUtil.showErrorDialog(ActivityrepaymentConfirm.contextOf(confirm), response.messageCode, "提示",
					response.messageDescription);
		}
	}
}
