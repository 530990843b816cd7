/*
 * Balance reply handler for ActivityHelpFarmers: on success it shows the formatted available
 * balance in black with a 元 suffix, stores the raw value and clears AppUtil.dismissed; otherwise
 * it shows the server's error.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class QueryBalanceCallback implements BalanceCallback {
  final ActivityHelpFarmers activity;

  public QueryBalanceCallback(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(BalanceResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		String currentBalance = response.availableBalance;			 
		activity.remainText.setTextColor(Color.BLACK);
		activity.remainText.setText(AppUtil.formatMoney(currentBalance) + "元");
		// balanceHint is static, so the unformatted value from the last successful reply is shared
		// by every ActivityHelpFarmers instance.
		ActivityHelpFarmers.balanceHint = response.availableBalance;
		AppUtil.dismissed = false;
	}else{
		AppUtil.showErrorDialog(ActivityHelpFarmers.contextOf(activity), response.messageCode, "提示", response.messageDescription);
	}
  }
}
