/*
 * Query button handler on ActivityrepaymentTv that only calls its submitPayment, with no
 * double-click check.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentTv;

public class TvQueryClickListener implements View.OnClickListener {

    final ActivityrepaymentTv activity;

    public TvQueryClickListener(ActivityrepaymentTv activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPayment();
    }

}
