/*
 * Routes a withdrawal-submission reply by message code after dismissing progress. The success code
 * opens ActivityHelpFarmersOK with the amount, point number, point name and payer account from
 * rawValues. 800005 opens ActivityTransTimeOut, and 401 shows an error dialog while staying on the
 * screen. Any other code opens ActivityInnerTransferFail with the server's description. The three
 * screens use request codes 1, 3 and 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersOK;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersonfirm;

public class TransferResultCallback implements ResponseCallback {
  final ActivityHelpFarmersonfirm activity;

  public TransferResultCallback(ActivityHelpFarmersonfirm activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if(response.messageCode.equals(ResponseHandlers.zeroCode)){
		Intent intent = new Intent();
		intent.setClass(ActivityHelpFarmersonfirm.contextOf(activity),
				ActivityHelpFarmersOK.class);
		
		Bundle bundle = new Bundle();
		// rawValues is read by field name and cast to String; a missing field stores null under
		// its key.
		bundle.putString("transAmt", (String)response.rawValues.get("transAmt"));
		bundle.putString("merNode", (String)response.rawValues.get("merNode"));
		bundle.putString("merName", (String)response.rawValues.get("merName"));
		bundle.putString("pyrAcctNb", (String)response.rawValues.get("pyrAcctNb"));
		
		bundle.putInt("success_msg", 1);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 1);
	}
	else if (response.messageCode.equals("800005")) {
		Intent intent = new Intent(ActivityHelpFarmersonfirm.contextOf(activity),
				ActivityTransTimeOut.class);
		Bundle bundle = new Bundle();
		bundle.putInt("timeout_msg", 9);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 3);
	} else if(response.messageCode.equals("401")){
		AppUtil.showErrorDialog(ActivityHelpFarmersonfirm.contextOf(activity), 
				response.messageCode, "提示", response.messageDescription);
	}else {
		Intent intent = new Intent(ActivityHelpFarmersonfirm.contextOf(activity),
				ActivityInnerTransferFail.class);
		Bundle bundle = new Bundle();
		bundle.putString("failmsg", response.messageDescription);
		bundle.putInt("fail_msg", 9);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 2);
	}
  }
}
