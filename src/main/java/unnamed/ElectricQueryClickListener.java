/*
 * Query button handler that passes the click straight to the screen's submitPayment, with no
 * double-click check, unlike the menu listeners.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentElectric;

public class ElectricQueryClickListener implements View.OnClickListener {
    final ActivityrepaymentElectric activity;

    public ElectricQueryClickListener(ActivityrepaymentElectric activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitPayment();
    }
}
