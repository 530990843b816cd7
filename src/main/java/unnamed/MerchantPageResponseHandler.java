/*
 * Appends one page of merchants to the activity's getMerchants list and tells the activity's
 * handler how many rows to show. A page of 4 is full and sends message 1. A shorter page stores
 * its size in pageNumber and sends message 2, which also hides the more button.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;

import java.util.Hashtable;

public class MerchantPageResponseHandler implements ResponseCallback {

	final farmersMerchantList_query activity;
	
	public MerchantPageResponseHandler(farmersMerchantList_query activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResponse(AccountListResponse response) {
		
		AppUtil.dismissProgress();

		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

			int totalNum = Integer.parseInt(response.totalPageCount);

			Hashtable entries[] = response.listEntries;

			if ((entries != null) && (entries.length > 0)) {

				for (int i = 0; i < entries.length; i++) {
					farmersMerchantList_query.getMerchants(activity).add(entries[i]);

				}
				// 4 is the page size that MerchantListQueryClickListener requests. For example, a
				// page of 3 sets pageNumber to 3, and MerchantListHandler then adds 3 to the
				// adapter count.
				if (entries.length == 4) {
					Message msg = farmersMerchantList_query.getHandler(activity).obtainMessage(1);
					farmersMerchantList_query.getHandler(activity).sendMessage(msg);
				} else {
					activity.pageNumber = entries.length;
					Message msg = farmersMerchantList_query.getHandler(activity).obtainMessage(2);
					farmersMerchantList_query.getHandler(activity).sendMessage(msg);
				}
				// totalPageCount is compared with the number of loaded rows. For example, with a
				// total of 8, the second full page brings the size to 8, so the button is hidden
				// here even though message 1 was sent.
				if (farmersMerchantList_query.getMerchants(activity).size() == totalNum) {
					activity.moreButton.setVisibility(View.GONE);
				}

			} else {
				// An empty page shows an error and leaves the list and the adapter count
				// unchanged.
				AppUtil.showErrorDialog(farmersMerchantList_query.getHostContext(activity), response.messageCode, "提示",
						"没有查询到取款点");
			}

		}

		else {
			AppUtil.showErrorDialog(farmersMerchantList_query.getHostContext(activity), response.messageCode, "提示",
					response.messageDescription);
		}

	}
}
