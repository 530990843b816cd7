/*
 * Item click on the queried merchant list opens ActivityMerchantDel for that merchant with request
 * code 2. It passes the merchant's node, name, contact and address as extras, and sets the flag
 * isadd to 100.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantDel;
import com.bridetor.gx.ui.HelpFarmers.farmersMerchantList_query;

import java.util.Hashtable;

public class MerchantItemClickListener implements AdapterView.OnItemClickListener{

	final farmersMerchantList_query activity;
	
	public MerchantItemClickListener(farmersMerchantList_query activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Bundle bundle = new Bundle();
			// Each value is read from the Hashtable at the row position in getMerchants. merName
			// travels under acctTypNms and contact under acctmanagers, the same key names
			// ManageItemClickListener uses for its result.
			bundle.putString("merNode", (String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("merNode"));
			bundle.putString("acctTypNms", (String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("merName"));
			bundle.putString("acctmanagers", (String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("contact"));
			bundle.putString("mag_gather_inner_address", (String)((Hashtable) farmersMerchantList_query.getMerchants(activity).get(position)).get("address"));
			bundle.putInt("isadd", 100);
			Intent intent=new Intent(farmersMerchantList_query.getHostContext(activity),ActivityMerchantDel.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 2);
	}
}
