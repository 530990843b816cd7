/*
 * Handles the account-list reply for ActivityrepaymentConfirm. It hides the progress dialog. On
 * the success code it flattens the accounts into numbered Bundle keys, adds flag_transfer and
 * opens ActivityInnerSearch for a result with request code 10. Any other code shows an error
 * dialog built from the activity's context.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class RepaymentAccountListResponseHandler implements AccountListCallback2 {
	final ActivityrepaymentConfirm confirm;
	public RepaymentAccountListResponseHandler(ActivityrepaymentConfirm confirm) {
		this.confirm = confirm;
	}
	@Override
	public void onResponse(AccountListDetailResponse response) {
		AppUtil.dismissProgress();
		Intent intent;
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			
			intent = new Intent();
			Bundle bundle = new Bundle();
			StringBundle[] accountItems = response.accountItems;
			
			if (accountItems != null) {
				
				// Example: three accounts produce acct0 to acct2, acctTypNm0 to acctTypNm2 and so
				// on, plus length 3. The field fourth goes to acctTyp and the field fifth goes to
				// openBrchNm.
				for (int i = 0; i < accountItems.length; i++) {
					bundle.putString("acct" + i, accountItems[i].first);
					bundle.putString("acctTypNm" + i,accountItems[i].second);
					bundle.putString("acctStat" + i, accountItems[i].third);
					bundle.putString("openBrchNm" + i, accountItems[i].fifth);
					bundle.putString("acctTyp" + i, accountItems[i].fourth);
				}
				bundle.putInt("length", accountItems.length);
			}
			
			// flag_transfer 11 (公共缴费) is written even when the list is null, so the bundle always
			// carries at least this key.
			bundle.putInt("flag_transfer", 11);
			intent.putExtras(bundle);
			intent.setClass(ActivityrepaymentConfirm.contextOf(confirm),
					ActivityInnerSearch.class);
			// ActivityInnerSearch's result comes back to the confirm page under request code 10.
			confirm.startActivityForResult(intent, 10);
			
		} else {
			AppUtil.showErrorDialog(ActivityrepaymentConfirm.contextOf(confirm), response.messageCode, "提示",
					response.messageDescription);
		}
	}
}
