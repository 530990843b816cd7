/*
 * Handles the account-list reply for ActivityInnerOuterlMenu. It first hides the progress dialog.
 * On the success code it flattens each returned account into numbered Bundle keys and opens
 * ActivityInnerouterAccountList. Any other code shows the code and description in an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.inner_outer.ActivityInnerOuterlMenu;
import com.bridetor.gx.ui.inner_outer.ActivityInnerouterAccountList;

public class AccountListResponseHandler3 implements AccountListCallback2 {
	final ActivityInnerOuterlMenu menu;
	public AccountListResponseHandler3(ActivityInnerOuterlMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void onResponse(AccountListDetailResponse response) {
		
		AppUtil.dismissProgress();
		Intent intent;
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			
			intent = new Intent();
			Bundle bundle = new Bundle();
			// The index is appended to each key. For two items the bundle holds acct0, acct1,
			// acctTypNm0, acctTypNm1 and so on, plus length 2. The field fourth goes to acctTyp
			// and the field fifth goes to openBrchNm.
			StringBundle[] accountItems = response.accountItems;
			
			if (accountItems != null) {
				
				for (int i = 0; i < accountItems.length; i++) {
					bundle.putString("acct" + i, accountItems[i].first);
					bundle.putString("acctTypNm" + i,accountItems[i].second);
					bundle.putString("acctStat" + i, accountItems[i].third);
					bundle.putString("openBrchNm" + i, accountItems[i].fifth);
					bundle.putString("acctTyp" + i, accountItems[i].fourth);
					
				}
				// When the list is null, neither the numbered keys nor length are written, and the
				// list page still opens with an empty bundle.
				bundle.putInt("length", accountItems.length);
			}
			
			intent.putExtras(bundle);
			intent.setClass(menu.context,
					ActivityInnerouterAccountList.class);
			// The list page's result comes back to the menu under request code 1.
			menu.startActivityForResult(intent, 1);
			
		} else {
			AppUtil.showErrorDialog(menu.context,
					response.messageCode, "提示", response.messageDescription);
		}
	}
}
