/*
 * Runs on the payee query response after dismissing progress. A success code writes each payee as
 * indexed keys and closes with GatherInnerList.REQUEST_CODE_REFRESH as the result code. Any other
 * code shows an error dialog instead.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityGatherDel;
import com.bridetor.gx.ui.GatherInnerList;

/**
 * Packs the payee list into the result and closes.
 */
public class GatherPayeeCallback implements PayeeCallback {
	final ActivityGatherDel activity;

	public GatherPayeeCallback(ActivityGatherDel activityGatherDel) {
		this.activity = activityGatherDel;
	}

	@Override
	public void onResponse(ResponseCheckPayee result) {
		AppUtil.dismissProgress();
		if (result.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PayeeInfo[] payees = result.payees;
			
			// Two payees give pyeAcctNb0, pyeNm0, pyeOthNm0 and pyeAcctSvcrNm0, the same four keys
			// with suffix 1, and length 2, where pyeAcctSvcrNm comes from branchName. With null or
			// no payees, length is never written, but the screen still closes.
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				for (int i = 0; i < payees.length; i++) {
					bundle.putString("pyeAcctNb" + i,payees[i].pyeAcctNb);
					bundle.putString("pyeNm" + i,payees[i].pyeNm);
					bundle.putString("pyeOthNm" + i,payees[i].pyeOthNm);
					bundle.putString("pyeAcctSvcrNm" + i,payees[i].branchName);
				}
				bundle.putInt("length", payees.length);
			}
			intent.putExtras(bundle);
			activity.setResult(GatherInnerList.REQUEST_CODE_REFRESH, intent);
			activity.finish();
		} else {
			AppUtil.showErrorDialog(activity.context, result.messageCode, "提示", result.description);

		}

	}

}
