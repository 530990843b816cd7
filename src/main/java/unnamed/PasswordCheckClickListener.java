/*
 * Checks the query screen's inputs before requesting records, after filtering repeated taps. It
 * requires a chosen account, meaning neither empty nor the placeholder prompt. It then requires a
 * non-empty transaction password of exactly 6 characters. Only then does it call requestQuery;
 * each failure shows a prompt dialog.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryFirst;

public class PasswordCheckClickListener implements View.OnClickListener {
  final ActivityWithdrawQueryFirst activity;
  
  public PasswordCheckClickListener(ActivityWithdrawQueryFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick())
      return; 
    String payNum = this.activity.payNumView.getText().toString();
    this.activity.passInput.getText().toString();
    if (payNum.equals("请选择预约账户") || AppUtil.isEmpty(payNum)) {
      AppUtil.showMessageDialog(ActivityWithdrawQueryFirst.contextOf(this.activity), "提示", "请选择预约账户");
    } else {
      String psd = this.activity.passInput.getText().toString();
      if (AppUtil.isEmpty(psd)) {
        AppUtil.showMessageDialog(ActivityWithdrawQueryFirst.contextOf(this.activity), "提示", "交易密码不能为空");
      } else if (psd.length() != 6) {
        AppUtil.showMessageDialog(ActivityWithdrawQueryFirst.contextOf(this.activity), "提示", "交易密码为6位");
      } else {
        this.activity.requestQuery();
      } 
    } 
  }
}
