/*
 * Handles a balance reply for ActivityFinancialCurrentEntire. On a zeroCode match it shows the
 * formatted available balance in black with a 元 suffix and stores the raw value in the static
 * money field. Any other code shows an error dialog.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;

public class BalanceQueryCallback2 implements BalanceCallback {
	final ActivityFinancialCurrentEntire owner;

	public BalanceQueryCallback2(
			ActivityFinancialCurrentEntire aThis) {
		owner = aThis;
	}

	@Override
	public void onResponse(BalanceResponse result) {
		AppUtil.dismissProgress();
		

		String msgcode = result.messageCode;
		if (msgcode.equals(ResponseHandlers.zeroCode)) {
			String balance = result.availableBalance;
			owner.balanceView.setTextColor(Color.BLACK);
			owner.balanceView.setText(AppUtil.formatMoney(balance)+ "元");
			// Stored unformatted so TransferSubmitClickListener3 can compare amounts against it
			// with Double.parseDouble.
			ActivityFinancialCurrentEntire.money = result.availableBalance;
			AppUtil.dismissed = false;
		
		} else {
			AppUtil.showErrorDialog(
					ActivityFinancialCurrentEntire
							.getContext(owner), msgcode,
					"提示", result.messageDescription);
		}
	}
}
