/*
 * Opens a list dialog of the screen's companyNames; a tap goes to CityItemClickListener, which
 * reaches the screen through this listener's activity field.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentElectric;

public class CityPickerClickListener implements View.OnClickListener {

    final ActivityrepaymentElectric activity;

    public CityPickerClickListener(ActivityrepaymentElectric activityrepaymentElectric) {
        this.activity = activityrepaymentElectric;
    }

    @Override
    public void onClick(View v) {
        // The list order must match getCompanyList, because the tapped index is later used to read
        // the city id from that list.
        new AlertDialog.Builder(ActivityrepaymentElectric.getContext(activity)).setTitle("请选择所在城市")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setItems(activity.companyNames, new CityItemClickListener(this)).show();
    }

}
