/*
 * Turns a payee-list reply into numbered Bundle extras and opens GatherInnerList from
 * ActivityGatherMag with request code 10. A reply whose code is not ResponseHandlers.zeroCode
 * shows an error dialog instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityGatherMag;
import com.bridetor.gx.ui.GatherInnerList;

public class GatherInnerListResultHandler implements PayeeCallback {
	final ActivityGatherMag activity;

	public GatherInnerListResultHandler(ActivityGatherMag activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseCheckPayee responseGatherList) {
		AppUtil.dismissProgress();
		
		if (responseGatherList.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PayeeInfo payees[] = responseGatherList.payees;
			// Two payees give keys pyeAcctNb0, pyeAcctNb1 and so on, plus "length" = 2. A null or
			// empty array adds no keys, yet the list screen still opens.
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i, payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i, payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i, payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i,
							payees[i].branchName);
				}
				bundle.putInt("length", payees.length);
			}
			intent.putExtras(bundle);
			intent.setClass(activity.context, GatherInnerList.class);
			activity.startActivityForResult(intent, 10);
		} else
			AppUtil.showErrorDialog(activity.context,
					responseGatherList.messageCode, "提示",
					responseGatherList.description);
	}

}
