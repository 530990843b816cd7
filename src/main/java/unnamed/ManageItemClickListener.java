/*
 * Item click on the managed merchant list returns the chosen merchant to the calling activity with
 * result code 2 and closes the list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

public class ManageItemClickListener implements AdapterView.OnItemClickListener {

	final helpfarmersMerchantList_Manage activity;
	
	public ManageItemClickListener(helpfarmersMerchantList_Manage activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
			Bundle bundle = new Bundle();
			// The arrays from getMerNodes, getMerNames and getContacts are read at the row
			// position, so they must stay aligned with the rows. ManageItemClickListener uses the
			// same key names, merNode, acctTypNms and acctmanagers, as MerchantItemClickListener.
			bundle.putString("merNode", helpfarmersMerchantList_Manage.getMerNodes(activity)[position]);
			bundle.putString("acctTypNms", helpfarmersMerchantList_Manage.getMerNames(activity)[position]);
			bundle.putString("acctmanagers", helpfarmersMerchantList_Manage.getContacts(activity)[position]);
			Intent intent = new Intent();
			intent.putExtras(bundle);
			activity.setResult(2, intent);
			activity.finish();
	}
}
