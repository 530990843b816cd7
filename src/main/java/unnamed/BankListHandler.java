/*
 * Rebuilds the bank picker list on the handler's thread. Every message, whatever its what value,
 * creates a fresh BankListAdapter over the activity's current data, attaches it, and resizes the
 * list view to fit its rows.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bridetor.gx.ui.ActivityBankDATA1;

public class BankListHandler extends Handler
{
    final ActivityBankDATA1 activity;

    public BankListHandler(ActivityBankDATA1 activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        activity.bankAdapter = new BankListAdapter(activity, activity.context);
        activity.bankAdapter.notifyDataSetChanged();
        activity.bankListView.setAdapter(activity.bankAdapter);
        AppUtil.fitListViewHeight(activity.bankListView);
    }

}
