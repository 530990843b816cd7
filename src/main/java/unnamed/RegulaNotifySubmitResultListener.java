/*
 * Routes the notice-deposit submit reply by message code, after closing the progress indicator. On
 * the success code it opens the OK screen with request code 1. The extras are the three balance
 * figures from rawValues plus payacct and money, taken from the submit screen. "800005" opens the
 * timeout screen with request code 3. "401" shows an error dialog. Any other code opens the
 * failure screen with the description and request code 2.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheckSubmit;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyOk;

// response callback
public class RegulaNotifySubmitResultListener implements ResponseCallback {

  final ActivityFinancialRegulaNotifyCheckSubmit activity;

  public RegulaNotifySubmitResultListener(ActivityFinancialRegulaNotifyCheckSubmit activity) {
    this.activity = activity;
  }

  // call back
  @Override
  public void onResponse(AccountListResponse response) {
    AppUtil.dismissProgress();
    if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
      // success
      Intent intent = new Intent();
      intent.setClass(activity.contextOf(activity), ActivityFinancialRegulaNotifyOk.class);
      Bundle b = new Bundle();
      // payacct and money are read from the submit screen's noticeAcct and transAmount fields
      // rather than from the reply.
      b.putString("payacct", activity.noticeAcct);
      // The casts require these rawValues entries to be String or null.
      b.putString("noticeAcctAvaBal", (String) response.rawValues.get("noticeAcctAvaBal"));
      b.putString("curAcctAvlBal", (String) response.rawValues.get("curAcctAvlBal"));
      b.putString("transIntrstAmt", (String) response.rawValues.get("transIntrstAmt"));
      //转存金额
      b.putString("money", activity.transAmount);
      intent.putExtras(b);
      activity.startActivityForResult(intent, 1);
    } else if (response.messageCode.equals("800005")) {
      //time out
      Intent intent = new Intent(activity.contextOf(activity), ActivityTransTimeOut.class);
      Bundle bundle = new Bundle();
      // 7 matches the value the check-screen listener sends for the same outcomes.
      bundle.putInt("timeout_msg", 7);
      intent.putExtras(bundle);
      activity.startActivityForResult(intent, 3);
    } else if (response.messageCode.equals("401")) {
      //ERROR: 401
      AppUtil.showErrorDialog(activity.contextOf(activity),
          response.messageCode,
          "提示",
          response.messageDescription);
    } else {
      //failure
      Intent intent = new Intent(activity.contextOf(activity), ActivityInnerTransferFail.class);
      Bundle bundle = new Bundle();
      // The reply's description goes to the failure screen under failmsg, alongside fail_msg 7.
      bundle.putString("failmsg", response.messageDescription);
      bundle.putInt("fail_msg", 7);
      intent.putExtras(bundle);
      activity.startActivityForResult(intent, 2);
    }
  }
}
