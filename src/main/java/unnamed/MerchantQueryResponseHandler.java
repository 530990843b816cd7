/*
 * Handles a merchant-list reply for ActivityNewMerchant. A successful, non-empty list is flattened
 * into a result Intent with result code 1, and the activity finishes. An empty list or a non-zero
 * code shows an error dialog and leaves the activity open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityNewMerchant;

import java.util.Hashtable;

public class MerchantQueryResponseHandler implements ResponseCallback {

	final ActivityNewMerchant activity ;
	
	public MerchantQueryResponseHandler(ActivityNewMerchant activity) {
		this.activity = activity;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onResponse(AccountListResponse response) {
		// Dismissed first, so the progress closes on every outcome.
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			Hashtable entries[] = response.listEntries;
			
			if ((entries != null)&&(entries.length > 0)) {
			    // Uses the same key layout as MerchantDelCallback. For example, one entry gives
			    // length 1 and the keys cityId0, countyId0, address0, contact0, merName0 and
			    // merNode0.
			    bundle.putInt("length", entries.length);
                for (int i = 0; i < entries.length; i++) {
                    bundle.putString("cityId" + i, (String) entries[i].get("cityId"));
                    bundle.putString("countyId"+i, (String) entries[i].get("countyId"));
                    bundle.putString("address"+i, (String) entries[i].get("address"));
                    bundle.putString("contact"+i, (String) entries[i].get("contact"));
                    bundle.putString("merName"+i, (String) entries[i].get("merName"));
                    bundle.putString("merNode"+i, (String) entries[i].get("merNode"));
                }
                intent.putExtras(bundle);
                activity.setResult(1, intent);
                activity.finish();
            }
			else {
				// Unlike MerchantDelCallback, an empty list does not finish with length 0; the
				// activity stays on screen.
				AppUtil.showErrorDialog(activity.hostContext, response.messageCode, "提示", "没有查询到取款点");
			}
		} else {
			AppUtil.showErrorDialog(activity.hostContext, response.messageCode,"提示", response.messageDescription);
		}
	}

}
