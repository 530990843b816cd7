/*
 * Turns a county lookup reply into input for the ActivityProvinceInquery picker. Names and ids
 * from the entries go into two parallel arrays under "name" and "id". The picker starts with
 * request code 1, not the 0 used for cities. A failure or an empty list shows an error dialog and
 * leaves the inquiry screen as it was.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;
import com.bridetor.gx.ui.HelpFarmers.ActivityProvinceInquery;

import java.util.Hashtable;

public class CountyResponseHandler implements ResponseCallback {

	final ActivityMerchantInquery activity ;
	
	public CountyResponseHandler(ActivityMerchantInquery activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResponse(AccountListResponse response) {
		// Dismissed first, so the progress closes on every reply.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Hashtable entries[] = response.listEntries;
			
			// A successful reply with a null or empty list shows a no-county-found dialog instead
			// of opening the picker.
			if (entries != null && entries.length > 0){
				String cityName[] = new String[entries.length];
				String cityId[] = new String[entries.length];
				for (int i = 0; i < entries.length; i++) {
					cityName[i] = (String) entries[i].get("name");
					cityId[i] = (String) entries[i].get("id");
				}
				bundle.putStringArray("name", cityName);
				bundle.putStringArray("id", cityId);
				intent.putExtras(bundle);
				intent.setClass(activity.hostContext, ActivityProvinceInquery.class);
				// Request code 1 separates this result from the city pick, which uses 0.
				activity.startActivityForResult(intent, 1);
			} else {
				AppUtil.showErrorDialog(activity.hostContext, response.messageCode, "提示", "没有查询到县");				
			}
		} else {
			AppUtil.showErrorDialog(activity.hostContext, response.messageCode,"提示", response.messageDescription);
		}
	}

}
