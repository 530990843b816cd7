/*
 * Receives the refreshed in-bank payee list. On a zero message code it hands the list back to the
 * calling screen through index-suffixed bundle keys and finishes; on any other code the error
 * dialog appears and the screen stays open.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityNewGather;
import com.bridetor.gx.ui.GatherInnerList;

public class NewGatherQueryCallback implements PayeeCallback {
	final ActivityNewGather activity;

	public NewGatherQueryCallback(ActivityNewGather activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCheckPayee response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PayeeInfo[] payees = response.payees;
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					// Each payee i adds four keys ending in i, with branchName stored as
					// pyeAcctSvcrNm; the length key is added only when at least one payee exists.
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i,
							payees[i].branchName);
				}
				bundle.putInt("length", payees.length);
			}
			intent.putExtras(bundle);
			// The result is sent back even when the bundle is empty, and then this screen
			// closes.
			activity.setResult(GatherInnerList.REQUEST_CODE_REFRESH, intent);
			activity.finish();
		} else {
			AppUtil.showErrorDialog(activity.context, response.messageCode,
					"提示", response.description);
		}
	}

}
