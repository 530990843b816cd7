/*
 * Checks the transaction password typed on the partial-check screen before paying. Each failed
 * check shows a message dialog and stops. Only a non-empty, six-character value reaches
 * submitPayment.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartialCheck;

// 密码确认button click
public class PasswordConfirmClickListener implements OnClickListener {

  final ActivityFinancialCurrentpartialCheck activity;

  public PasswordConfirmClickListener(ActivityFinancialCurrentpartialCheck activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick()) {
      return;
    }
    // Empty is tested before length, so an empty field gets the "cannot be empty" message, not the
    // length one.
    String payPwd = activity.passwordInput.getText().toString();
    if (AppUtil.isEmpty(payPwd)) {
      AppUtil.showMessageDialog(
          ActivityFinancialCurrentpartialCheck.getOwnerContext(activity),
          "提示",
          "交易密码不能为空");
      return;
    }
    // Counts characters, not digits, so "abc123" passes.
    if (payPwd.length() != 6) {
      AppUtil.showMessageDialog(
          ActivityFinancialCurrentpartialCheck.getOwnerContext(activity),
          "提示",
          "交易密码为6位");
      return;
    }
    activity.submitPayment(payPwd);
  }
}
