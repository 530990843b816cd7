/*
 * Turns a city lookup reply into input for the ActivityProvinceInquery picker. The entries' "name"
 * and "id" values are copied into two parallel arrays and passed as extras. The picker then starts
 * with request code 0. CountyResponseHandler does the same with request code 1, so the two lookups
 * come back to the caller under different codes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;
import com.bridetor.gx.ui.HelpFarmers.ActivityProvinceInquery;

import java.util.Hashtable;

public class CityResponseHandler implements ResponseCallback {

	final ActivityMerchantInquery activity ;
	
	public CityResponseHandler(ActivityMerchantInquery activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResponse(AccountListResponse response) {
		// Progress is dismissed before the code is checked, so every reply closes it, whether it
		// succeeded or not.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Hashtable entries[] = response.listEntries;
			
			// A successful reply with a null or empty list shows a no-city-found dialog instead of
			// opening an empty picker.
			if (entries != null && entries.length > 0){
				String cityName[] = new String[entries.length];
				String cityId[] = new String[entries.length];
				// Position i in cityName and cityId comes from the same entry. A missing key
				// leaves null in that slot, because Hashtable.get returns null.
				for (int i = 0; i < entries.length; i++) {
					cityName[i] = (String) entries[i].get("name");
					cityId[i] = (String) entries[i].get("id");
				}
				
				bundle.putStringArray("name", cityName);
				bundle.putStringArray("id", cityId);
				intent.putExtras(bundle);
				intent.setClass(activity.hostContext, ActivityProvinceInquery.class);
				activity.startActivityForResult(intent, 0);
			} else {
				AppUtil.showErrorDialog(activity.hostContext, response.messageCode, "提示", "没有查询到市");
			}
		} else {
			AppUtil.showErrorDialog(activity.hostContext, response.messageCode,"提示", response.messageDescription);
		}
		

	}

}
