/*
 * Closes the transfer failure screen on a non-repeated click. Result code 11 is set before finish,
 * so the caller receives it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransferFail;

/**
 * 转账失败页面关闭监听器
 */
public class TransferFailCloseListener implements View.OnClickListener {
    final ActivityInnerTransferFail activity;

    public TransferFailCloseListener(ActivityInnerTransferFail activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            activity.setResult(11);
            activity.finish();
        }
    }
}
