/*
 * Close button on the failure screen that sets result code 11 and finishes, so the caller that
 * used request code 10 can react; a double click is ignored.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentFail;

public class FailCloseClickListener implements View.OnClickListener {

    final ActivityrepaymentFail activity;

    public FailCloseClickListener(ActivityrepaymentFail activityrepaymentFail) {
        this.activity = activityrepaymentFail;
    }

    @Override
    public void onClick(View v) {

        if (!AppUtil.isDoubleClick()) {


            activity.setResult(11);
            activity.finish();
        }
    }


}
