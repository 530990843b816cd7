/*
 * Closes the transfer success screen on a non-repeated click. Result code 11 is set before finish,
 * so the caller receives it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransferOK;

/**
 * 转账成功页面关闭监听器
 */
public class TransferOkCloseListener implements View.OnClickListener {
    final ActivityInnerTransferOK activity;

    public TransferOkCloseListener(ActivityInnerTransferOK activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            activity.setResult(11);
            activity.finish();
        }
    }
}
