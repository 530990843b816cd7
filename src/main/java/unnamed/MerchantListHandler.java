/*
 * Refreshes the merchant list after a page arrives, driven by messages from
 * MerchantPageResponseHandler. Message 1 means a full page of 4 rows. Message 2 means a last page
 * of pageNumber rows and also hides the more button. Both cases notify the adapter and resize the
 * list view with fitListViewHeight.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;

public class MerchantListHandler extends Handler {

	final farmersMerchantList_query activity;
	
	public MerchantListHandler(farmersMerchantList_query activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.adapter.count += 4;
			activity.adapter.notifyDataSetChanged();
			AppUtil.fitListViewHeight(activity.dealListView);
			break;
		case 2:
			activity.adapter.count += activity.pageNumber;
			activity.adapter.notifyDataSetChanged();
			AppUtil.fitListViewHeight(activity.dealListView);
			activity.moreButton.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
