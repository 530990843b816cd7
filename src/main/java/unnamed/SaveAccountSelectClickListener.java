/*
 * Click handler that, after the double-click guard, requires a paying account other than the
 * prompt text and then asks ActivityFinancialCurrentSave to query that account's balance.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class SaveAccountSelectClickListener implements View.OnClickListener {

    final ActivityFinancialCurrentSave activity;

    public SaveAccountSelectClickListener(ActivityFinancialCurrentSave activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 防止重复提交
        if (AppUtil.isDoubleClick()) {

        } else {
            // 判断卡号是否为请选择账户
            String payAcctNb = activity.payAcctView.getText().toString();
            // Only the prompt text is rejected here; an empty field passes through to
            // queryBalance.
            if (payAcctNb.equals("请选择付款账户")) {
                AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示", "请选择账号");
            } else {
                activity.queryBalance();
            }
        }
    }

}
