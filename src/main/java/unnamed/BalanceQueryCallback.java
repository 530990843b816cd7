/*
 * Receives the balance reply for the withdrawal screen. On success it shows the formatted
 * available balance in black with a 元 suffix, keeps the raw value in the static
 * ActivityWithdrawFirst.balanceLabel and clears AppUtil.dismissed. On failure it shows the
 * server's error dialog.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawFirst;

public class BalanceQueryCallback implements BalanceCallback {
  final ActivityWithdrawFirst activity;
  
  public BalanceQueryCallback(ActivityWithdrawFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(BalanceResponse br) {
    AppUtil.dismissProgress();
    if (br.messageCode.equals(ResponseHandlers.zeroCode)) {
      String balance = br.availableBalance;
      this.activity.remainView.setTextColor(Color.BLACK);
      this.activity.remainView.setText(String.valueOf(AppUtil.formatMoney(balance)) + "元");
      ActivityWithdrawFirst.balanceLabel = br.availableBalance;
      AppUtil.dismissed = false;
    } else {
      AppUtil.showErrorDialog(ActivityWithdrawFirst.contextOf(this.activity), br.messageCode, "提示", br.messageDescription);
    } 
  }
}
