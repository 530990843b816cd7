/*
 * Opens the merchant detail screen for a tapped row, copying that row's node, name, contact and
 * address from the list activity's arrays.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;
import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

public class MerchantItemClickListener2 implements AdapterView.OnItemClickListener {  
    final helpfarmersMerchantList_Manage activity;

    public MerchantItemClickListener2(helpfarmersMerchantList_Manage activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

        Bundle bundle = new Bundle();
        // All four arrays are indexed by the same position, so they must stay parallel with the
        // adapter's rows.
        bundle.putString("merNode", helpfarmersMerchantList_Manage.getMerNodes(activity)[position]);
        // Bundle keys differ from the getter names: merchant names go under acctTypNms and
        // contacts go under acctmanagers.
        bundle.putString("acctTypNms", helpfarmersMerchantList_Manage.getMerNames(activity)[position]);
        bundle.putString("acctmanagers", helpfarmersMerchantList_Manage.getContacts(activity)[position]);
        bundle.putString("mag_gather_inner_address", helpfarmersMerchantList_Manage.getAddresses(activity)[position]);

        Intent intent = new Intent(helpfarmersMerchantList_Manage.getHostContext(activity), ActivityMerchantDel.class);
        intent.putExtras(bundle);
        // Started with request code 2, unlike the loan screens, which use 10.
        activity.startActivityForResult(intent, 2);
    }
}
