/*
 * Builds and shows the company list for the chosen city on ActivityrepaymentElectric. With no city
 * chosen it only shows an alert. Otherwise it reads the city id at selectedCityIndex, fetches that
 * city's PowerBureauInfo list from the company map, fills three parallel arrays on the activity
 * and lists the ids for ProviderItemClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentElectric;

import java.util.ArrayList;

public class ProviderPickerClickListener implements View.OnClickListener {

    final ActivityrepaymentElectric activity;

    public ProviderPickerClickListener(ActivityrepaymentElectric activityrepaymentElectric) {
        this.activity = activityrepaymentElectric;
    }

    @Override
    public void onClick(View v) {

        String cityStr = activity.cityView.getText().toString();
        // The city text is the only check; CityItemClickListener sets it together with
        // selectedCityIndex, so a non-empty city means the index is set.
        if (AppUtil.isEmpty(cityStr)) {
            AppUtil.showAlertWithConfirm(ActivityrepaymentElectric.getContext(activity), "请选择所在城市");
        } else {

            String cityId = (String) ActivityrepaymentElectric.getCompanyList(activity).get(
                    activity.selectedCityIndex);
            ArrayList<PowerBureauInfo> infos = (ArrayList<PowerBureauInfo>) ActivityrepaymentElectric.getCompanyMap(
                    activity).get(cityId);

            // The arrays are rebuilt each time the list opens, so they match the current city; for
            // example three entries give three-element arrays where index i comes from
            // infos.get(i).
            activity.companyIds = new String[infos.size()];
            activity.powerNumbers = new String[infos.size()];
            activity.bsnNumbers = new String[infos.size()];
            for (int i = 0; i < infos.size(); i++) {
                activity.companyIds[i] = infos.get(i).id;
                activity.powerNumbers[i] = infos.get(i).powerNumber;
                activity.bsnNumbers[i] = infos.get(i).bsnNumber;
            }

            new AlertDialog.Builder(ActivityrepaymentElectric.getContext(activity)).setTitle("请选择供电局")
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setItems(activity.companyIds, new ProviderItemClickListener(this)).show();
        }
    }

}
