/*
 * Reply handler for the saved withdrawal-point list requested from ActivityHelpFarmersMenu. After
 * dismissing progress, a success reply with entries becomes numbered bundle keys plus length, and
 * helpfarmersMerchantList_Manage is opened for a result. A success reply with no entries shows a
 * no-points dialog. Any other code shows the server's error.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.gx.ui.HelpFarmers.helpfarmersMerchantList_Manage;

import java.util.Hashtable;

public class MenuMerchantListCallback implements ResponseCallback {
  final ActivityHelpFarmersMenu menu;

  public MenuMerchantListCallback(ActivityHelpFarmersMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		Hashtable[] acc = response.listEntries;
		// Null and empty lists both take the dialog path, so the manage screen never opens with
		// zero entries.
		if (acc == null || acc.length == 0) {
			AppUtil.showErrorDialog(menu.context, response.messageCode,
					"提示", "无常用取款点");
		} else {
			// For two entries the bundle holds cityId0 to merNode0, cityId1 to merNode1 and length
			// 2; missing fields are stored as null.
			for (int i = 0; i < acc.length; i++) {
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
			intent.putExtras(bundle);
			intent.setClass(menu.context, helpfarmersMerchantList_Manage.class);
			menu.startActivityForResult(intent, AppUtil.REQUEST_CODE);
		}
	}else{
		AppUtil.showErrorDialog(menu.context, response.messageCode, "提示", response.messageDescription);
	}
  }
}
