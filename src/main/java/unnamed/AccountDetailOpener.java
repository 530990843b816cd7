/*
 * Handles a balance reply for the account list: on success it copies seven account fields from the
 * reply into extras and opens ActivityAccountDetail from ActivityInnerList. On failure it shows an
 * error dialog with the reply's code and description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityAccountDetail;
import com.bridetor.gx.ui.ActivityInnerList;

public class AccountDetailOpener implements BalanceCallback {

	final ActivityInnerList activity;
	
	public AccountDetailOpener(ActivityInnerList activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(BalanceResponse responseBalance) {
		AppUtil.dismissProgress();
		// Only a messageCode equal to ResponseHandlers.zeroCode opens the detail screen.
		// messageCode must be non-null, because equals is called on it.
		if (responseBalance.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent accountDetail = new Intent(ActivityInnerList.contextOf(activity), ActivityAccountDetail.class);
			Bundle bundle = new Bundle();
			bundle.putString("openBrchNm", responseBalance.openBranchName);
			bundle.putString("bal", responseBalance.balance);
			bundle.putString("saveCls", responseBalance.accountType);
			bundle.putString("openDt", responseBalance.openDate);
			bundle.putString("currencyTyp", responseBalance.currencyType);
			bundle.putString("acctSt", responseBalance.accountStatus);
			bundle.putString("savePeriod", responseBalance.savePeriod);
			accountDetail.putExtras(bundle);
			activity.startActivityForResult(accountDetail, AppUtil.REQUEST_CODE);
		} else
			AppUtil.showErrorDialog(ActivityInnerList.contextOf(activity), responseBalance.messageCode, "提示", responseBalance.messageDescription);
		
	}

}
