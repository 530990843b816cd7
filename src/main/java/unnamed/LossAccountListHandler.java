/*
 * Handles the account-list reply in the loss flow. The progress indicator is dismissed first. On
 * the zero code the returned items are flattened into a Bundle and ActivityAccountLossList is
 * opened for a result with code 10. Any other code shows the reply's description in an error
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.Loss.ActivityAccountLossList;
import com.bridetor.gx.ui.Loss.ManageLossAccount;

public class LossAccountListHandler implements AccountListCallback2 {

	final ManageLossAccount activity;
	
	public LossAccountListHandler(ManageLossAccount activity){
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
				// Item i is stored under keys suffixed with i, such as acct0 and acctTypNm0. Note
				// that field fourth goes to acctTyp and fifth to openBrchNm.
				for(int i=0;i<list.length;i++){
					bundle.putString("acct"+i, list[i].first);
					bundle.putString("acctTypNm"+i, list[i].second);
					bundle.putString("acctStat"+i, list[i].third);
					bundle.putString("openBrchNm"+i, list[i].fifth);
					bundle.putString("acctTyp"+i, list[i].fourth);
				}
				// length is written only when items exist, so a null list yields a Bundle without
				// it.
				bundle.putInt("length", list.length);
			}
			data.putExtras(bundle);
			data.setClass(activity.context, ActivityAccountLossList.class);
			activity.startActivityForResult(data, 10);
		}else{
			String msgDesc = response.messageDescription;
			AppUtil.showErrorDialog(activity.context,response.messageCode,"提示",msgDesc);
		}
	}
}
