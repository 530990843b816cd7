/*
 * Validates the transaction password on the notice submit screen before transferring. Each failure
 * shows a message dialog and stops. Only a non-empty, six-character value is passed to
 * submitTransfer.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheckSubmit;

// submit button click
public class SubmitPasswordClickListener implements OnClickListener {

  final ActivityFinancialRegulaNotifyCheckSubmit activity;

  public SubmitPasswordClickListener(ActivityFinancialRegulaNotifyCheckSubmit activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick()) {
      return;
    }
    String payPwd = activity.payPwdEdit.getText().toString();
    if (AppUtil.isEmpty(payPwd)) {
      AppUtil.showMessageDialog(activity.contextOf(activity),
          "提示",
          "交易密码不能为空");
      return;
    }
    // Checks length in characters, so any six characters pass.
    if (payPwd.length() != 6) {
      AppUtil.showMessageDialog(activity.contextOf(activity),
          "提示", "交易密码为6位");
      return;
    }
    // Reached only after both checks succeed.
    activity.submitTransfer(payPwd);
  }
}
