/*
 * Routes the transfer reply for ActivityFinancialCurrentEntireCheck by message code. A zeroCode
 * match opens ActivityFinancialCurrentEntireOk with the reply's account, interest dates and rate,
 * plus the formatted amount and period. Code 800005 opens ActivityTransTimeOut, and code 401 stays
 * on the page with an error dialog. Every other code opens ActivityInnerTransferFail with the
 * description. The three pages use request codes 1, 3 and 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireOk;

public class TransferCheckCallback implements ResponseCallback {
	final ActivityFinancialCurrentEntireCheck owner;

	public TransferCheckCallback(
			ActivityFinancialCurrentEntireCheck aThis) {
		owner = aThis;
	}

	@Override
	public void onResponse(AccountListResponse result) {
		// Dismissed before any branch runs, so no reply code leaves the progress indicator
		// showing.
		AppUtil.dismissProgress();

		Intent intent = null;
		Bundle bundle = null;

		String msgcode = result.messageCode;
		if (msgcode.equals(ResponseHandlers.zeroCode)) {
			intent = new Intent();
			intent
					.setClass(
							ActivityFinancialCurrentEntireCheck
									.getContext(owner),
							ActivityFinancialCurrentEntireOk.class);
			bundle = new Bundle();
			bundle.putString("curAcct",
					(String) result.rawValues.get("curAcct"));
			bundle.putString("intrstBgnDt", (String) result.rawValues.get("intrstBgnDt"));
			bundle.putString("dueDt", (String) result.rawValues.get("dueDt"));		
			bundle.putString("intrstRate", (String) result.rawValues.get("intrstRate"));			
			// transAmt must parse as a double, and it goes through Double.toString before
			// formatPrice, so 50000 reaches formatPrice as 50000.0.
			bundle.putString("money", AppUtil.formatPrice(Double.valueOf(owner.transAmt).toString()));
			bundle.putString("periodSubmit", owner.periodCode);
			intent.putExtras(bundle);
			owner.startActivityForResult(intent, 1);
		} else if(msgcode.equals("800005")){
			intent = new Intent(ActivityFinancialCurrentEntireCheck.getContext(owner),
					ActivityTransTimeOut.class);			
			bundle = new Bundle();
			bundle.putInt("timeout_msg", 3);	
			intent.putExtras(bundle);
			owner.startActivityForResult(intent, 3);	
		}else if(msgcode.equals("401")){
			AppUtil
			.showErrorDialog(
					ActivityFinancialCurrentEntireCheck.getContext(owner),
					msgcode,"提示", result.messageDescription);
		}else {
			intent = new Intent(ActivityFinancialCurrentEntireCheck.getContext(owner),
					ActivityInnerTransferFail.class);			
			bundle = new Bundle();
			bundle.putString("failmsg", result.messageDescription);
			bundle.putInt("fail_msg", 3);
			intent.putExtras(bundle);
			owner.startActivityForResult(intent,2);
		}
	}
}
