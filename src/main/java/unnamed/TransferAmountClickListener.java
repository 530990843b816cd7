/*
 * Validates the transfer amount, then the notice number, then the memo on the notice-deposit check
 * screen. It calls goToSubmit only if every check passes. Any failure shows a message dialog and
 * returns. The four amount-value failures also clear the amount field and uncheck periodToggle.
 * Notice-number and memo failures keep what was typed.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheck;

public class TransferAmountClickListener implements OnClickListener {

  final ActivityFinancialRegulaNotifyCheck activity;

  public TransferAmountClickListener(ActivityFinancialRegulaNotifyCheck activity) {
    super();
    this.activity = activity;
  }

  /**
   * @see OnClickListener#onClick(View)
   */
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick()) {
      return;
    }

    // The hint sentence itself is treated like an empty field.
    String money = activity.amountEdit.getText().toString();
    //判断未输入金额的情况,金额输入的错误情况
    if (AppUtil.isEmpty(money) || money.equals("请输入您需要转存的金额")) {
      AppUtil.showMessageDialog(
          activity.contextOf(activity),
          "提示",
          "请输入您需要转存的金额");
      return;
    }
    // Rejects a leading dot or more than one dot: ".5" and "1.2.3" fail, while "12." passes.
    // substring(0, 1) relies on the empty case having returned above.
    if (money.substring(0, 1).equals(".")
        || money.indexOf(".") != money.lastIndexOf(".")) {
      AppUtil.showMessageDialog(
          activity.contextOf(activity),
          "提示",
          "输入金额有误");
      return;
    }

    // The zero check runs before the minimum, so "0" gets its own message.
    if (Float.parseFloat(money) == 0f) {
      AppUtil.showMessageDialog(
          activity.contextOf(activity),
          "提示",
          "转存金额不能为0元");
      activity.amountEdit.setText("");
      activity.periodToggle.setChecked(false);
      return;
    }

    //--通知存款转存金额不能小于50000
    if (Float.parseFloat(money) < 50000) {
      AppUtil.showMessageDialog(
          activity.contextOf(activity),
          "提示",
          "通知存款转存金额不能低于50000元");
      activity.amountEdit.setText("");
      activity.periodToggle.setChecked(false);
      return;
    }

    //--转存金额不能大于可用余额
    if (Double.parseDouble(money) > Double.parseDouble(activity.availableMoney)) {
      AppUtil.showMessageDialog(
          activity.contextOf(activity),
          "提示",
          "转存金额不能大于可用余额");
      activity.amountEdit.setText("");
      activity.periodToggle.setChecked(false);
      return;
    }

    //--转出中心账户的余额如果不是全部转出,那么该账户转存后的余额不能小于50000
    if (Double.parseDouble(activity.accountMoney) != Double.parseDouble(money)) {
      if (Double.parseDouble(activity.accountMoney) - Double.parseDouble(money) < 50000) {
        AppUtil.showMessageDialog(
            activity.contextOf(activity),
            "提示",
            "转存后的周周乐余额不能小于50000元,您可以选择全部转出");
        activity.amountEdit.setText("");
        activity.periodToggle.setChecked(false);
        return;
      }
    }
    // A notice number is required only while its layout is shown, which
    // TransferCheckToggleListener controls.
    if (activity.notifyNumLayout.getVisibility() == View.VISIBLE) {
      if (AppUtil.isEmpty(activity.notifyNumEdit.getText().toString())) {
        AppUtil.showMessageDialog(
            activity.contextOf(activity),
            "提示",
            "请输入通知编号");
        return;
      }
    }
    if (!AppUtil.isEmpty(activity.memoEdit.getText().toString())) {
      try {
        // Length is counted in GBK bytes: a Chinese character counts 2 and ASCII counts 1, so 20
        // bytes allows 10 Chinese characters or 20 ASCII ones. If encoding throws, the memo
        // passes.
        if (activity.memoEdit.getText().toString().getBytes("GBK").length > 20) {
          AppUtil.showMessageDialog(
              activity.contextOf(activity),
              "提示",
              "备注长度不能大于10个汉字或者20个字符");
          return;
        }
      } catch (Exception e) {
      }
    }
    // Reached only when every check above has passed.
    activity.goToSubmit();
  }
}
