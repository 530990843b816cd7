/*
 * Handles the payee query reply for GatherOuterDel. The progress indicator is dismissed first. A
 * zero code packs every payee into a bundle, returns it with result code REQUEST_CODE_REFRESH and
 * finishes the screen; any other code shows an error dialog.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.GatherOuterDel;
import com.bridetor.gx.ui.GatherOuterList;

public class GatherOuterPayeeQueryHandler implements PayeeCallback{

	final GatherOuterDel activity;

	public GatherOuterPayeeQueryHandler(
			GatherOuterDel del) {
		activity = del;
	}

	@Override
	public void onResponse(ResponseCheckPayee response) {

		AppUtil.dismissProgress();

		if (response.messageCode
				.equals(ResponseHandlers.zeroCode)) {
			Intent i = new Intent();
			Bundle b = new Bundle();
			PayeeInfo[] payees = response.payees;
			if (payees != null && payees.length != 0) {
				AppUtil.log("payees = " + payees.length);
				// Each key carries the payee index as a suffix, so the second payee's account
				// number goes under pyeAcctNb1.
				for (int i2 = 0; i2 < payees.length; i2++) {
					b.putString("pyeAcctNb" + i2, payees[i2].pyeAcctNb);
					b.putString("pyeNm" + i2, payees[i2].pyeNm);
					b.putString("pyeOthNm" + i2, payees[i2].pyeOthNm);
					b.putString("pyeAcctSvcrNm" + i2, payees[i2].branchName);

				}
				// length is written only when at least one payee exists, so the receiver must
				// handle the case where it is absent.
				b.putInt("length", payees.length);
			}
			i.putExtras(b);
			// Returns the bundle to the caller even when it is empty.
			activity.setResult(GatherOuterList.REQUEST_CODE_REFRESH, i);
			activity.finish();
		} else{
			AppUtil.showErrorDialog(activity.context, response.messageCode, "提示", response.description);
		}
	}

}
