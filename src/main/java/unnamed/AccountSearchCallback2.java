/*
 * Handles the account-list response for the outer transfer screen. When the message code equals
 * ResponseHandlers.zeroCode, it flattens each account into index-suffixed bundle keys and opens
 * ActivityInnerSearch for a result with request code 10. Any other code shows an error dialog with
 * the response's code and description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerSearch;
import com.bridetor.gx.ui.ActivityOuterTransfer;

public class AccountSearchCallback2 implements AccountListCallback2 {
	final  ActivityOuterTransfer transfer;

	public AccountSearchCallback2(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onResponse(AccountListDetailResponse account) {
		AppUtil.dismissProgress();
		if (account.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle b = new Bundle();
			StringBundle[] accounts = account.accountItems;
			if(accounts != null){
				// Keys carry the row index, so the second account's number goes under acct1; field
				// fifth is stored as openBrchNm and fourth as acctTyp.
				for (int i = 0;i < accounts.length ;i++ ) {
					b.putString("acct"+ i, accounts[i].first);
					b.putString("acctTypNm"+ i, accounts[i].second);
					b.putString("acctStat"+ i, accounts[i].third);
					b.putString("openBrchNm"+ i, accounts[i].fifth);
					b.putString("acctTyp"+ i, accounts[i].fourth);
				}
				// The count is written only when the list is non-null, so a null list leaves no
				// length key in the bundle.
				b.putInt("length", accounts.length);
			}
			b.putInt("flag_transfer", 2);
			intent.putExtras(b);
			intent.setClass(
					ActivityOuterTransfer.getContext(transfer), ActivityInnerSearch.class);
			transfer.startActivityForResult(intent, 10);

		} else {
			AppUtil.showErrorDialog(ActivityOuterTransfer.getContext(transfer),
					account.messageCode, "提示", account.messageDescription);
		}
		
	}

}
