/*
 * Routes the transfer reply on ActivityFinancialCurrentNotifyCheck by message code. Success opens
 * ActivityFinancialCurrentEntireOk with request code 1, and 800005 opens ActivityTransTimeOut with
 * code 3. The code 401 shows an error dialog, and any other code opens ActivityInnerTransferFail
 * with code 2. The progress indicator is dismissed first in every case.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireOk;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotifyCheck;

public class TransferResultHandler implements ResponseCallback {

	final ActivityFinancialCurrentNotifyCheck activity;

	public TransferResultHandler(ActivityFinancialCurrentNotifyCheck activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			Intent intent = new Intent();
			intent.setClass(ActivityFinancialCurrentNotifyCheck.getOwnerContext(activity),
					ActivityFinancialCurrentEntireOk.class);
			// /////////////////后台返回的数据///////////////////////////////////
			Bundle bundle = new Bundle();
			// Entries from the reply's rawValues are cast to String and copied under the same key
			// names.
			bundle.putString("curAcct", (String) response.rawValues
					.get("curAcct"));
			bundle.putString("intrstBgnDt", (String) response.rawValues
					.get("intrstBgnDt"));// 计息起始日
			bundle.putString("dueDt", (String) response.rawValues.get("dueDt"));// 到期日
			bundle.putString("intrstRate", (String) response.rawValues
					.get("intrstRate"));// 利率
			bundle.putString("periodSubmit", activity.savePeriodSubmit);// 存期
			// The notice key is always set to ok on this success path.
			bundle.putString("notice", "ok");
			// The amount is parsed to a Double and turned back into a string before formatPrice,
			// so 100 becomes 100.0 first.
			bundle.putString("money",
					AppUtil.formatPrice(Double.valueOf(activity.transAmt).toString()));
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 1);

		} else if (response.messageCode.equals("800005")) {
			Intent i = new Intent(ActivityFinancialCurrentNotifyCheck.getOwnerContext(activity),
					ActivityTransTimeOut.class);
			Bundle bundle = new Bundle();
			// The same value, 6, is also sent as fail_msg on the failure path.
			bundle.putInt("timeout_msg", 6);
			i.putExtras(bundle);
			activity.startActivityForResult(i, 3);
		} else if (response.messageCode.equals("401")) {
			// Only this code keeps the user on the current screen with a dialog; every other code
			// opens a new screen.
			AppUtil.showErrorDialog(ActivityFinancialCurrentNotifyCheck.getOwnerContext(activity),
					response.messageCode, "提示", response.messageDescription);
		} else {
			Intent i = new Intent(ActivityFinancialCurrentNotifyCheck.getOwnerContext(activity),
					ActivityInnerTransferFail.class);
			Bundle bundle = new Bundle();
			// The server description goes to the failure screen instead of a dialog.
			bundle.putString("failmsg", response.messageDescription);
			bundle.putInt("fail_msg", 6);
			i.putExtras(bundle);
			activity.startActivityForResult(i, 2);
		}

	}
}
