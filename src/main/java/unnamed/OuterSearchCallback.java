/*
 * Handles a balance query reply from the account search screen: on a zero message code it opens
 * ActivityInnerTransfer with the balance and waits for its result under AppUtil.REQUEST_CODE.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransfer;
import com.bridetor.gx.ui.ActivityOuterSearch;

public class OuterSearchCallback implements BalanceCallback {
	final ActivityOuterSearch activity;

	public OuterSearchCallback(ActivityOuterSearch activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(BalanceResponse response) {
		// Dismissed before the branch, so the progress indicator closes on success and failure
		// alike.
		AppUtil.dismissProgress();
		// On success only the balance is passed, as "search_bal". On failure a dialog shows and
		// this screen stays open.
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent(ActivityOuterSearch.getContext(activity),
					ActivityInnerTransfer.class);
			Bundle bundle = new Bundle();
			bundle.putString("search_bal", response.balance);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);
		} else {
			AppUtil.showErrorDialog(ActivityOuterSearch.getContext(activity),
					response.messageCode, "提示", response.messageDescription);
		}
	}

}
