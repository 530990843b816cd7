/*
 * Handles the refreshed account list after a removal. On the zero code it packs each item into
 * indexed Bundle keys, returns them with result code ActivityAccountManage.REQUEST_REFRESH and
 * closes the screen. Any other code shows the reply's description in an error dialog and keeps the
 * screen open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ManageRemoveAccount;
import com.bridetor.gx.ui.ActivityAccountManage;

public class RemoveAccountListHandler implements AccountListCallback2 {

	final ManageRemoveAccount activity;
	
	public RemoveAccountListHandler(ManageRemoveAccount activity){
		this.activity=activity;
	}
	@Override
	public void onResponse(AccountListDetailResponse response) {
		AppUtil.dismissProgress();
		if(response.messageCode.equals(ResponseHandlers.zeroCode)){
			Intent data=new Intent();
			Bundle bundle=new Bundle();
			StringBundle[] list=response.accountItems;
			if(list!=null){
				// Item i goes under keys ending in i, from acct0 up to length minus one. Field
				// fourth is stored as acctTyp and fifth as openBrchNm.
				for(int i=0;i<list.length;i++){
					bundle.putString("acct"+i, list[i].first);
					bundle.putString("acctTypNm"+i, list[i].second);
					bundle.putString("acctStat"+i, list[i].third);
					bundle.putString("openBrchNm"+i, list[i].fifth);
					bundle.putString("acctTyp"+i, list[i].fourth);
				}
				// Without items no length key is written.
				bundle.putInt("length", list.length);
			}
			data.putExtras(bundle);
			// Returns the packed list to the caller before this screen closes.
			activity.setResult(ActivityAccountManage.REQUEST_REFRESH, data);
			activity.finish();
		}else{
			String msgDesc = response.messageDescription;
			AppUtil.showErrorDialog(activity.context,response.messageCode,"提示",msgDesc);
		}
	}
}
