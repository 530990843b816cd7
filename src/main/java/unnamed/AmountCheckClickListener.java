/*
 * Validates the reservation amount on the withdrawal screen before confirmation. The checks run in
 * a fixed order: account chosen, amount present, decimal-point shape, non-zero, integer-part and
 * cent limits, multiple of 100, and at most 100000. The first failing check shows a dialog and
 * stops, and only input that passes all of them reaches startConfirm.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawFirst;

public class AmountCheckClickListener implements View.OnClickListener {
  final ActivityWithdrawFirst activity;
  
  public AmountCheckClickListener(ActivityWithdrawFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick())
      return; 
    String payNum = this.activity.payNumView.getText().toString();
    String transferNum = this.activity.transferInput.getText().toString();
    if (payNum.equals("请选择预约账户") || AppUtil.isEmpty(payNum)) {
      AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "请选择预约账户");
    } else if (AppUtil.isEmpty(transferNum) || transferNum.equals("请输入您需要预约的金额")) {
      AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "请输入您需要预约的金额");
    } else if (transferNum.substring(0, 1).equals(".") || transferNum.indexOf(".") != transferNum.lastIndexOf(".")) {
      AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "输入金额有误");
    } else if (Float.parseFloat(transferNum) == 0.0F) {
      AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "预约金额不能为0元");
      this.activity.transferInput.setText("");
    } else {
      if (transferNum.contains(".")) {
        String before = transferNum.substring(0, transferNum.indexOf("."));
        String after = transferNum.substring(transferNum.indexOf(".") + 1);
        if (Double.parseDouble(before) > 2000000) {
          AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "预约金额必须小于2000000元");
          return;
        } 
        // A third fractional digit, as in "150.005", is rejected because amounts go down to cents
        // only.
        if (after.length() > 2) {
          AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "最小单位必须为分");
          return;
        } 
      } 
      // The remainder is taken on the float value, so "250" fails here while "300.00" passes on to
      // the upper bound.
      if (Float.parseFloat(transferNum) % 100.0F != 0.0F) {
        AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "预约金额必须为100的倍数");
        this.activity.transferInput.setText("");
      } else if (Float.parseFloat(transferNum) > 100000.0F) {
        AppUtil.showMessageDialog(ActivityWithdrawFirst.contextOf(this.activity), "提示", "预约金额不能大于100000元");
        this.activity.transferInput.setText("");
      } else {
        this.activity.transferInput.setText(transferNum);
        this.activity.startConfirm();
      } 
    } 
  }
}
