/*
 * Routes the current-account transfer reply on the partial-check screen by message code, after
 * closing the progress indicator. Success opens the OK screen with request code 1. The extras are
 * the paying account and amount shown on screen, plus success_msg 1. "800005" opens the timeout
 * screen with timeout_msg 4 and request code 3. "401" shows an error dialog with msgDesc. Any
 * other code opens the failure screen with msgDesc and fail_msg 4, using request code 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartialCheck;

//response callback
public class TransferResultListener implements TransferCallback2 {

  final ActivityFinancialCurrentpartialCheck activity;

  public TransferResultListener(ActivityFinancialCurrentpartialCheck activity) {
    this.activity = activity;
  }

  //success or failure
  @Override
  public void onResponse(TransferResponse response) {
    AppUtil.dismissProgress();
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      //success
      Intent intent = new Intent();
      intent.setClass(ActivityFinancialCurrentpartialCheck.getOwnerContext(activity), ActivityInnerTransferOK.class);
      Bundle b = new Bundle();
      // Account and amount are read back from the screen's text views, not from the reply.
      b.putString("payCardAcctNb", activity.payAcctView.getText().toString());
      b.putString("transAmt", activity.transAmtView.getText().toString());
      b.putInt("success_msg", 1);
      intent.putExtras(b);
      activity.startActivityForResult(intent, 1);
    } else if (response.messageCode.equals("800005")) {
      //time out
      Intent intent = new Intent(ActivityFinancialCurrentpartialCheck.getOwnerContext(activity), ActivityTransTimeOut.class);
      Bundle bundle = new Bundle();
      // 4 here differs from the 7 that the notice-deposit listeners send.
      bundle.putInt("timeout_msg", 4);
      intent.putExtras(bundle);
      activity.startActivityForResult(intent, 3);
    } else if (response.messageCode.equals("401")) {
      // On 401 no new screen is started, so the user stays on the check screen.
      AppUtil.showErrorDialog(
          ActivityFinancialCurrentpartialCheck.getOwnerContext(activity),
          response.messageCode,
          "提示",
          response.msgDesc);
    } else {
      //failure
      Intent intent = new Intent(ActivityFinancialCurrentpartialCheck.getOwnerContext(activity), ActivityInnerTransferFail.class);
      Bundle bundle = new Bundle();
      // This reply type carries its description in msgDesc, unlike the messageDescription used by
      // other replies.
      bundle.putString("failmsg", response.msgDesc);
      bundle.putInt("fail_msg", 4);
      intent.putExtras(bundle);
      activity.startActivityForResult(intent, 2);
    }
  }
}
