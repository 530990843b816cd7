/*
 * Click listener on the managed merchant list that opens ActivityNewMerchant with request code 1,
 * so the list activity gets the outcome through its activity-result callback.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityNewMerchant;
import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

public class AddMerchantClickListener implements View.OnClickListener {

	final helpfarmersMerchantList_Manage activity;
	
	public AddMerchantClickListener(helpfarmersMerchantList_Manage activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// isDoubleClick filters out a quick second tap, so only one ActivityNewMerchant is
		// started.
		if (!AppUtil.isDoubleClick()) {					
			Bundle bundle=new Bundle();
			Intent intent=new Intent(helpfarmersMerchantList_Manage.getHostContext(activity),ActivityNewMerchant.class);
			activity.startActivityForResult(intent, 1);
			}
	}
}
