/*
 * Handles the ActivityrepaymentConfirm reply. After progress is hidden, a zero code sends the card
 * account, the payment number, the formatted amount and the returned seqNb to
 * ActivityrepaymentConfirmNext, while any other code shows an error dialog.
 */
package unnamed;

import android.os.Bundle;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirmNext;

public class RepaymentConfirmResultCallback implements ResponseCallback {

    final ActivityrepaymentConfirm activity;

    public RepaymentConfirmResultCallback(ActivityrepaymentConfirm activityrepaymentConfirm) {
        this.activity = activityrepaymentConfirm;
    }

    @Override
    public void onResponse(AccountListResponse response) {
        AppUtil.dismissProgress();
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

            // Only values are sent, with no left labels, in the order card account, payment
            // number, amount; the amount goes through AppUtil.formatPrice before the yuan sign is
            // added.
            String[] rightStr = new String[]{activity.cardAcct, activity.payNb,
                    AppUtil.formatPrice(activity.payAmount) + "元"};

            Bundle bundle = new Bundle();
            bundle.putStringArray("right", rightStr);
            bundle.putString("seqNb", (String) response.rawValues.get("seqNb"));
            bundle.putInt("menu", activity.menu);
            activity.startActivityWithBundle(ActivityrepaymentConfirm.contextOf(activity),
                    ActivityrepaymentConfirmNext.class, bundle);
        } else {
            AppUtil.showErrorDialog(ActivityrepaymentConfirm.contextOf(activity),
                    response.messageCode, "提示", response.messageDescription);
        }
    }

}
