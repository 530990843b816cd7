/*
 * Handles the balance reply for the in-bank transfer screen. It hides the progress indicator
 * first. On a success code it shows the formatted available balance in black with a 元 suffix.
 * Otherwise an error dialog shows the reply's code and description.
 */
package unnamed;

import android.graphics.Color;

import com.bridetor.gx.ui.ActivityInnerTransfer;

// 账户余额查询回调
public class InnerTransferResultCallback implements BalanceCallback {
    final ActivityInnerTransfer activity;

    public InnerTransferResultCallback(ActivityInnerTransfer activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BalanceResponse responseData) {
        AppUtil.dismissProgress();
        if (responseData.messageCode.equals(ResponseHandlers.zeroCode)) {
            String availableBalance = responseData.availableBalance;
            activity.remainView.setTextColor(Color.BLACK);
            activity.remainView.setText(AppUtil.formatMoney(AppUtil.normalizeDecimal(availableBalance)) +
                    "元");
            // The raw, unformatted balance is also kept in the static defaultBalanceText, and
            // AppUtil.dismissed is cleared.
            ActivityInnerTransfer.defaultBalanceText = responseData.availableBalance;
            AppUtil.dismissed = false;
        } else {
            AppUtil.showErrorDialog(ActivityInnerTransfer.contextOf(activity),
                    responseData.messageCode, "提示", responseData.messageDescription);
        }
    }
}
