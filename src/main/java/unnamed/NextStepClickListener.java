/*
 * Next-step button handler that submits the ActivityrepaymentConfirmNext payment with one fixed
 * transaction code string and has no double-click guard.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirmNext;

public class NextStepClickListener implements View.OnClickListener {

    final ActivityrepaymentConfirmNext activity;

    public NextStepClickListener(ActivityrepaymentConfirmNext activityrepaymentConfirmNext) {
         this.activity = activityrepaymentConfirmNext;
    }

    @Override
    public void onClick(View arg0) {
        activity.submitPayment("MBS9900300");
    }

}
