/*
 * Handles a balance-query reply for the regular-deposit screen. On the success code it shows the
 * formatted available balance with a 元 suffix in black, and keeps the raw value in a static field
 * of the activity. On any other code it opens an error dialog.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;

public class BalanceQueryCallback3 implements BalanceCallback {
    final ActivityFinancialRegularEntire activity;

    public BalanceQueryCallback3(ActivityFinancialRegularEntire activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onResponse(BalanceResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			String avalableBalance = response.availableBalance;
			
			activity.balanceView.setTextColor(Color.BLACK);
			activity.balanceView.setText(AppUtil.formatMoney(avalableBalance) + "元");
			ActivityFinancialRegularEntire.balanceQueryLabel = response.availableBalance;
			AppUtil.dismissed = false;
		} else {
			AppUtil.showErrorDialog(ActivityFinancialRegularEntire.contextOf(activity), response.messageCode, "提示", response.messageDescription);
		}
	}
}
