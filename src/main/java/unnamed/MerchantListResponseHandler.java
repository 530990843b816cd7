/*
 * Handles the first merchant search from ActivityMerchantInquery. On success with entries, it
 * packs the entries and the search filters into extras and opens farmersMerchantList_query with
 * AppUtil.REQUEST_CODE. A failure or an empty list shows an error dialog instead. The filters use
 * the same key names that MerchantListQueryClickListener sends for later pages.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;
import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;

import java.util.Hashtable;

public class MerchantListResponseHandler implements ResponseCallback {

	final ActivityMerchantInquery activity ;
	
	public MerchantListResponseHandler(ActivityMerchantInquery activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Hashtable entries[] = response.listEntries;
			// totalPageCount is parsed before the list is checked, so a non-numeric value throws
			// NumberFormatException even when there are no entries. The parsed value is passed on
			// as "total".
			int total = Integer.parseInt(response.totalPageCount);
			if (entries != null && entries.length > 0){
				// Entry i is stored as six keys suffixed with i. For example, 3 entries give
				// length 3 and the keys cityId0 through merNode2.
				bundle.putInt("length", entries.length);
				bundle.putInt("total", total);
				for (int i = 0; i < entries.length; i++) {
					bundle.putString("cityId"+i, (String) entries[i].get("cityId"));
					bundle.putString("countyId"+i, (String) entries[i].get("countyId"));
					bundle.putString("address"+i, (String) entries[i].get("address"));
					bundle.putString("contact"+i, (String) entries[i].get("contact"));
					bundle.putString("merName"+i, (String) entries[i].get("merName"));
					bundle.putString("merNode"+i, (String) entries[i].get("merNode"));
				}
				
				// Null filters become "", so all six filter keys are always present in the extras.
				bundle.putString("cityId", activity.cityId == null ? "" : activity.cityId);
				bundle.putString("countyId", activity.countyId == null ? "" : activity.countyId);
				bundle.putString("address", activity.address == null ? "" : activity.address);
				bundle.putString("contact", activity.contact == null ? "" : activity.contact);
				bundle.putString("merName", activity.merName == null ? "" : activity.merName);
				bundle.putString("merNode", activity.merNode == null ? "" : activity.merNode);
				
				intent.putExtras(bundle);
				intent.setClass(activity.hostContext, farmersMerchantList_query.class);
				activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);//handle the search result
			} else {
				AppUtil.showErrorDialog(activity.hostContext, response.messageCode, "提示", "没有查询到取款点");
			}
		} else {
			AppUtil.showErrorDialog(activity.hostContext, response.messageCode,"提示", response.messageDescription);
		}
	}

}
