/*
 * Reply handler for the saved withdrawal-point list requested from ActivityHelpFarmers. After
 * dismissing progress, a success reply with entries is copied into a bundle of numbered keys, and
 * helpfarmersMerchantList_Manage is opened for a result under AppUtil.REQUEST_CODE. A success
 * reply with no entries shows a dialog asking the user to add points on the management page. Any
 * other code shows the server's error.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;
import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

import java.util.Hashtable;

public class FarmersMerchantListCallback implements ResponseCallback {
  final ActivityHelpFarmers activity;

  public FarmersMerchantListCallback(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		Hashtable[] acc = response.listEntries;
		// Null and empty lists take the same dialog path, so the manage screen opens only when at
		// least one entry exists.
		if (acc == null || acc.length == 0) {
			AppUtil.showErrorDialog(ActivityHelpFarmers.contextOf(activity), response.messageCode,
					"提示", "没有常用取款点,请在取款点管理页面添加");
		} else {
			for (int i = 0; i < acc.length; i++) {
				// Fields are read by fixed names and cast to String; a missing field stores null,
				// e.g. entry 2 without contact gives contact2 = null.
				String cityId = (String) acc[i].get("cityId");
				String countyId = (String) acc[i].get("countyId");
				String address = (String) acc[i].get("address");
				String contact = (String) acc[i].get("contact");
				String merName = (String) acc[i].get("merName");
				String merNode = (String) acc[i].get("merNode");
				bundle.putString("cityId" + i, cityId);
				bundle.putString("countyId" + i, countyId);
				bundle.putString("address" + i, address);
				bundle.putString("contact" + i, contact);
				bundle.putString("merName" + i, merName);
				bundle.putString("merNode" + i, merNode);
			}

			bundle.putInt("length", acc.length);
			// isfirst = 100 is set only here; MenuMerchantListCallback builds the same bundle
			// without it.
			bundle.putInt("isfirst", 100);
			intent.putExtras(bundle);
			intent.setClass(ActivityHelpFarmers.contextOf(activity), helpfarmersMerchantList_Manage.class);
			activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);
		}
	}else{
		AppUtil.showErrorDialog(ActivityHelpFarmers.contextOf(activity), response.messageCode, "提示", response.messageDescription);
	}
  }
}
