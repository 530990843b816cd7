/*
 * Click handler that asks the in-bank transfer activity to query the balance, unless AppUtil
 * reports a double click.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransfer;

/**
 * 行内转账余额查询监听器
 */
public class InnerTransferActionListener implements View.OnClickListener {
    final ActivityInnerTransfer activity;

    public InnerTransferActionListener(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            activity.queryBalance();
        }
    }
}
