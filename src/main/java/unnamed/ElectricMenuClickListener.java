/*
 * Menu button handler that opens ActivityrepaymentElectric with null extras; the tap is ignored
 * whenever AppUtil.isDoubleClick reports a repeated click.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentElectric;
import com.bridetor.gx.ui.repayment.ActivityrepaymentMenu;

public class ElectricMenuClickListener implements View.OnClickListener {

    final ActivityrepaymentMenu activity;

    public ElectricMenuClickListener(ActivityrepaymentMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!AppUtil.isDoubleClick()){
            activity.startActivityWithBundle(activity.context, ActivityrepaymentElectric.class, null);
        }
    }

}
