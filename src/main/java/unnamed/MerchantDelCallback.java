/*
 * Handles a merchant-list reply for ActivityMerchantDel. On a zero message code it flattens the
 * returned list into a result Intent, returns it with result code 1 and closes the activity. On
 * any other code it shows the server's code and description, and the activity stays open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;

import java.util.Hashtable;

public class MerchantDelCallback implements ResponseCallback {

    final ActivityMerchantDel activity;

    public MerchantDelCallback(ActivityMerchantDel activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(AccountListResponse response) {
        // Progress is dismissed before anything else, so it closes on both outcomes.
        AppUtil.dismissProgress();
        System.out.println("responseTransationDetails" + response);
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            Hashtable entries[] = response.listEntries;

            // Each entry i is written as six keys suffixed with i, next to a "length" count. For
            // example, two entries give length 2 and the keys cityId0 … merNode0 and cityId1 …
            // merNode1. A reader loops from 0 to length-1.
            if ((entries != null) && (entries.length > 0)) {
                bundle.putInt("length", entries.length);
                for (int i = 0; i < entries.length; i++) {
                    bundle.putString("cityId" + i, (String) entries[i].get("cityId"));
                    bundle.putString("countyId"+i, (String) entries[i].get("countyId"));
                    bundle.putString("address"+i, (String) entries[i].get("address"));
                    bundle.putString("contact"+i, (String) entries[i].get("contact"));
                    bundle.putString("merName"+i, (String) entries[i].get("merName"));
                    bundle.putString("merNode"+i, (String) entries[i].get("merNode"));
                }
            } else {
                // An empty or null list still closes the activity, with length 0, so the caller
                // gets an empty result and not an error. MerchantQueryResponseHandler shows an
                // error in this case instead.
                bundle.putInt("length", 0);
            }

            intent.putExtras(bundle);
            activity.setResult(1, intent);
            activity.finish();			
		} else {
            AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.messageDescription);
		}


	}

}
