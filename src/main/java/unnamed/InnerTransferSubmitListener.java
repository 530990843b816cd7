/*
 * Validates the in-bank transfer form when submit is pressed and, if every check passes, calls
 * submitTransfer on the activity. The checks run in a fixed order, and the first failure shows a
 * 提示 dialog and stops. The order is: payer chosen, payee account entered, payee differs from
 * payer, payee name entered, amount entered, payee account length, name byte length, amount
 * format, zero amount, upper limit, then decimal places.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransfer;

/**
 * 行内转账提交按钮监听器，校验输入后发起转账
 */
public class InnerTransferSubmitListener implements View.OnClickListener {
    final ActivityInnerTransfer activity;

    public InnerTransferSubmitListener(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            String payAct = activity.payNumView.getText().toString();
            String collectAct = activity.gatherNumEdit.getText().toString();
            String payName = activity.gatherNameEdit.getText().toString();
            String amount = activity.amountEdit.getText().toString();//金额
            String extra = activity.memoView.getText().toString();
            // A field that still holds its placeholder text counts the same as an empty one.
            if (payAct.equals("请选择付款账户") || AppUtil.isEmpty(payAct)) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "请选择付款账户");
                return;
            }
            if (AppUtil.isEmpty(collectAct) || collectAct.equals("请输入收款人账号")) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "请输入收款人账号");
                return;
            }

            if (payAct.equals(collectAct)) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "收款人账号与付款账号不能相同");
                return;
            }

            if (AppUtil.isEmpty(payName) || payName.equals("请输入收款人名称")) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "请输入收款人名称");
                return;
            }

            if (AppUtil.isEmpty(amount) || amount.equals("请输入您需要转账的金额")) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "请输入您需要转账的金额");
                return;
            }
            // Length is counted in chars and 10 to 32 inclusive pass, so a 9-digit account is
            // rejected.
            if (collectAct.length() < 10 || collectAct.length() > 32) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "收款人账号应为10-32位");
                return;
            }

            try {
                // GBK uses two bytes per Chinese character, so 61 Chinese characters give 122
                // bytes and are rejected. If encoding throws, this check is skipped and validation
                // goes on.
                int payNumLength = payName.getBytes("GBK").length;
                if (payNumLength > 120) {
                    AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "收款人户名不能大于60个汉字或者120个字符");
                    return;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // Rejects a leading dot and more than one dot, e.g. ".5" and "1.2.3". amount is
            // non-empty here because of the earlier check, so substring(0, 1) has a character to
            // read.
            if (amount.substring(0, 1).equals(".") || amount.indexOf(".") != amount.lastIndexOf(".")) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "输入金额有误");
                return;
            }
            float tranAmount = Float.parseFloat(amount);
            // A zero amount such as "0.00" clears the amount field and returns without submitting.
            if (tranAmount == 0) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "转账金额不能为0元");
                activity.amountEdit.setText("");
            } else {
                if (amount.contains(".")) {
                    // For "1500.257" the whole part 1500 is within the limit, but the three-digit
                    // fraction 257 is rejected.
                    String amountInt = amount.substring(0, amount.indexOf("."));
                    String amountFloat = amount.substring(amount.indexOf(".") + 1);
                    if (Double.parseDouble(amountInt) > 2000000) {
                        AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "转账金额必须小于2000000元");
                        return;
                    } else if (amountFloat.length() > 2) {
                        AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "最小单位必须为分");
                        return;
                    }
                } else {
                    // With no dot, "2000001" is rejected, while exactly 2000000 passes because the
                    // test is strictly greater than.
                    if (tranAmount > 2000000) {
                        AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "转账金额必须小于2000000元");
                        return;
                    }
                    activity.amountEdit.setText(amount);
                }

                // 发起转账请求
                activity.submitTransfer();
            }
        }
    }
}
