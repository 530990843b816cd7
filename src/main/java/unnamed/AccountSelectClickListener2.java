/*
 * Handles taps on the withdrawal screen's account control. Repeated taps are ignored. The account
 * query starts only when the account field no longer shows its placeholder prompt; otherwise the
 * user is asked to choose an account.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawFirst;

public class AccountSelectClickListener2 implements View.OnClickListener {
  final ActivityWithdrawFirst activity;
  
  public AccountSelectClickListener2(ActivityWithdrawFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick())
      return; 
    if (this.activity.payNumView.getText().toString().equals("请选择预约账户")) {
      AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "请选择账号");
    } else {
      this.activity.queryAccount();
    } 
  }
}
