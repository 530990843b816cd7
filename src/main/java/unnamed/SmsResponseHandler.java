/*
 * Handles the reply that the toast reports as a successful SMS verification-code request on
 * ActivityFinancialCurrentSave. On success, it bundles the returned sequence number and fee with
 * the form's current values and opens ActivityInnerConfirm for request code 4; otherwise it shows
 * the server error.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerConfirm;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class SmsResponseHandler implements ResultCallback {
	final ActivityFinancialCurrentSave activity;

	public SmsResponseHandler(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(ResponseTransferInnerFee resp) {
		AppUtil.dismissProgress();
		if (resp.messageCode.equals(ResponseHandlers.zeroCode)) {
			AppUtil.showToast(ActivityFinancialCurrentSave.getOwnerContext(activity),
					"短信验证码获取成功", true);
			Intent smsIntent = new Intent(
					ActivityFinancialCurrentSave.getOwnerContext(activity),
					ActivityInnerConfirm.class);
			Bundle b = new Bundle();
			// seqNb and fee come from the reply; every other entry is read from the screen's
			// views.
			b.putString("seqNb", resp.seqNumber);
			b.putString("fee", resp.fee);

			// The form fields are read when the reply arrives, so any edits made while the request
			// was in flight are what the confirm screen receives.
			b.putString("payCardAcctNb",
					activity.payAcctView.getText()
							.toString());
			b.putString("rcvAcct",
					activity.gatherNumInput.getText()
							.toString());
			b.putString("rcvCustNm",
					activity.gatherNameInput.getText()
							.toString());
			b.putString("transAmt",
					activity.transAmtInput.getText()
							.toString());
			b.putString("memo", activity.memoView
					.getText().toString());
			// savePyeFlag is passed through as a string under isSavePyeAcct.
			b.putString("isSavePyeAcct",
					activity.savePyeFlag);

			smsIntent.putExtras(b);
			activity.startActivityForResult(smsIntent,
					4);
		} else {
			AppUtil.showErrorDialog(ActivityFinancialCurrentSave.getOwnerContext(activity),
					resp.messageCode, "提示", resp.description);
		}
	}

}
