/*
 * Click handler for the payer-account field. It ignores rapid repeat clicks. If the field still
 * shows its placeholder, it asks the user to choose an account; otherwise it calls queryPayAcct on
 * the transfer activity.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransfer;

/**
 * 行内转账付款账户点击监听器
 */
public class InnerTransferAccountClickListener implements View.OnClickListener {
    final ActivityInnerTransfer activity;

    public InnerTransferAccountClickListener(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            String payAcct = activity.payNumView.getText().toString();
            // The placeholder text means no account has been picked yet, so a prompt dialog is
            // shown instead of a query.
            if (payAcct.equals("请选择付款账户")) {
                AppUtil.showMessageDialog(ActivityInnerTransfer.contextOf(activity), "提示", "请选择账号");
            } else {
                activity.queryPayAcct();
            }
        }
    }
}
