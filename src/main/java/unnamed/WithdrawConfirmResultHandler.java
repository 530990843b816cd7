/*
 * Routes the transfer reply from the confirmation screen by message code. Success opens
 * ActivityInnerTransferOK (request code 1) with the paying account, the amount and the returned
 * fee. "800005" opens ActivityTransTimeOut (request code 3), and "401" only shows an error dialog.
 * Any other code opens ActivityInnerTransferFail (request code 2) with the description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityInnerTransferFail;
import com.bridetor.gx.ui.ActivityInnerTransferOK;
import com.bridetor.gx.ui.ActivityTransTimeOut;
import com.bridetor.gx.ui.Appointment.ActivityWithdrawConfirm;

public class WithdrawConfirmResultHandler implements TransferCallback2 {
  final ActivityWithdrawConfirm activity;
  
  public WithdrawConfirmResultHandler(ActivityWithdrawConfirm activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(TransferResponse tr) {
    AppUtil.dismissProgress();
    if (tr.messageCode.equals(ResponseHandlers.zeroCode)) {
      Intent intent = new Intent();
      intent.setClass(ActivityWithdrawConfirm.contextOf(this.activity), ActivityInnerTransferOK.class);
      Bundle bundle = new Bundle();
      // The account and amount are read back from the confirmation screen's text views, not from
      // the reply.
      bundle.putString("payCardAcctNb", this.activity.payAcctView.getText().toString());
      bundle.putString("transAmt", this.activity.transAmtView.getText().toString());
      bundle.putString("fee", tr.fee);
      // success_msg, timeout_msg and fail_msg are each set to 1 as a marker for the screen being
      // opened.
      bundle.putInt("success_msg", 1);
      intent.putExtras(bundle);
      this.activity.startActivityForResult(intent, 1);
    } else if (tr.messageCode.equals("800005")) {
      Intent intent = new Intent(ActivityWithdrawConfirm.contextOf(this.activity), ActivityTransTimeOut.class);
      Bundle bundle = new Bundle();
      bundle.putInt("timeout_msg", 1);
      intent.putExtras(bundle);
      this.activity.startActivityForResult(intent, 3);
    } else if (tr.messageCode.equals("401")) {
      AppUtil.showErrorDialog(ActivityWithdrawConfirm.contextOf(this.activity), tr.messageCode, "提示", tr.msgDesc);
    } else {
      Intent intent = new Intent(ActivityWithdrawConfirm.contextOf(this.activity), ActivityInnerTransferFail.class);
      Bundle bundle = new Bundle();
      bundle.putString("failmsg", tr.msgDesc);
      bundle.putInt("fail_msg", 1);
      intent.putExtras(bundle);
      this.activity.startActivityForResult(intent, 2);
    } 
  }
}
