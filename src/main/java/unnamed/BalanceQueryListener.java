/*
 * Shows the available balance from a balance reply on the partial current-account screen, or the
 * reply's code and description in an error dialog.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartial;

//balance response callback
public class BalanceQueryListener implements BalanceCallback {

  final ActivityFinancialCurrentpartial activity;

  public BalanceQueryListener(ActivityFinancialCurrentpartial activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(BalanceResponse response) {
    AppUtil.dismissProgress();
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      String acctviBal = response.availableBalance;
      // The success path resets the colour to black and shows the formatted amount with the yuan
      // suffix.
      activity.queryTextView.setTextColor(Color.BLACK);
      activity.queryTextView.setText(AppUtil.formatMoney(acctviBal) + "元");
      // The unformatted value is kept in a static field of the screen class, so it is shared
      // across instances.
      ActivityFinancialCurrentpartial.queryTextDefault = response.availableBalance;
      // Cleared only on success; the error path leaves the flag as it was.
      AppUtil.dismissed = false;
    } else {
      AppUtil.showErrorDialog(
          ActivityFinancialCurrentpartial.getOwnerContext(activity),
          response.messageCode,
          "提示",
          response.messageDescription);
    }
  }
}
