/*
 * Receives the deal list callback's page messages on the handler's thread. For each page it grows
 * the adapter's dealCount, refreshes the list and resizes the list view to fit.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.ActivityAccountDealList;

/**
 * 处理消息
 * 
 */
public class DealListHandler extends Handler
{
    final ActivityAccountDealList activity;

    public DealListHandler(ActivityAccountDealList activity)
    {
        super();
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        // What 1 is a full page of 4; what 2 is a last page whose size is in activity.limit, so
        // the more button is hidden as well.
        case 1:
            activity.adapter.dealCount = activity.adapter.dealCount + 4;
            activity.adapter.notifyDataSetChanged();
            AppUtil.fitListViewHeight(activity.dealListView);
            break;
            case 2:
                activity.adapter.dealCount = activity.adapter.dealCount + activity.limit;
                activity.adapter.notifyDataSetChanged();
                AppUtil.fitListViewHeight(activity.dealListView);
                activity.moreButton.setVisibility(View.GONE);
                break;
        default:
            break;
        }
        // Reset for every message, including unknown ones.
        AppUtil.dismissed = false;
        super.handleMessage(msg);
    }
}
