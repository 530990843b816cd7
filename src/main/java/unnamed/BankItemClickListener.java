/*
 * Handles taps in the bank picker list according to the picker's bankFlag mode. In mode 2, a
 * tapped bank entry is either returned to the caller or drilled into. A returned entry carries its
 * name and id, with the result code chosen by the entry's type and remote fields. Drilling in
 * pushes the current code onto the navigation history, reloads the list from BankDataAccess and
 * posts a redraw to the UI handler. Modes 3 and 4 return the tapped province or city name, with
 * the code looked up for that name.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityBankDATA1;

public class BankItemClickListener implements AdapterView.OnItemClickListener
{
    final ActivityBankDATA1 activity;

    public BankItemClickListener(ActivityBankDATA1 activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View v, int position, long id)
    {
        Intent intent = new Intent();
        Bundle data = new Bundle();
        switch (activity.bankFlag)
        {
        case 2:
            BankOpenInfo openInf = activity.bankList.get(position);

            // An entry of type "1" is returned at once under the outer_gather keys with result
            // code 2222.
            if (openInf.getType().equals("1"))
            {
                data.putString("outer_gather_org", openInf.getName());
                data.putString("outer_gather_orgid", openInf.getPtyid());
                intent.putExtras(data);
                activity.setResult(2222, intent);
                activity.finish();
            }
            else
            {
                BankDataAccess bankDataAccess = BankDataAccess.getInstance(activity.context);
                // A remote entry is returned with result code 1111; any other entry makes the tap
                // go down one level.
                if (openInf.getRemote().equals("1"))
                {
                    data.putString("banktype", openInf.getName());
                    data.putString("bankId", openInf.getPtyid());
                    intent.putExtras(data);
                    activity.setResult(1111, intent);
                    activity.finish();
                }
                else
                {
                    ActivityBankDATA1.getNavHistory(activity).push(ActivityBankDATA1.getCurrentCode(activity));
                    activity.bankList = bankDataAccess.getBankOpenInfos(openInf.getId());
                    // The current code is replaced only while the history holds fewer than two
                    // entries. On the first drill-down, one push gives size 1 and the code is set;
                    // on the second, size 2 leaves it unchanged.
                    if (ActivityBankDATA1.getNavHistory(activity).size() < 2)
                    {
                        ActivityBankDATA1.setCurrentCode(activity, openInf.getId());
                    }
                    ActivityBankDATA1.fillListsOf(activity, activity.bankList);
                    // The redraw is posted as message 1 to the activity's UI handler instead of
                    // being done inline.
                    Message msg = ActivityBankDATA1.getUiHandler(activity).obtainMessage(1);
                    ActivityBankDATA1.getUiHandler(activity).sendMessage(msg);
                }
            }
            break;
        case 3:
            data.putString("banktype", activity.provinceList.get(position));
            data.putString("bankId", BankDataAccess.getInstance(activity.context).getProvinceCodeByName(
                    activity.provinceList.get(position)));
            intent.putExtras(data);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            break;
        case 4:
            data.putString("banktype", activity.provinceList.get(position));
            String bankCityId = BankDataAccess.getInstance(activity.context)
                    .getCityCodeByName(activity.provinceList.get(position));
            AppUtil.log("bankCityId = " + bankCityId);
            data.putString("bankId", bankCityId);
            intent.putExtras(data);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            break;
        default:
            break;
        }
    }
}
