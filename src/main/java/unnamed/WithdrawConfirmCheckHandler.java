/*
 * Handles the fee-check reply on the confirmation screen. It dismisses the progress indicator, and
 * shows an error dialog only when the message code differs from ResponseHandlers.zeroCode.
 */
package unnamed;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawConfirm;

public class WithdrawConfirmCheckHandler implements ResultCallback {
  final ActivityWithdrawConfirm activity;
  
  public WithdrawConfirmCheckHandler(ActivityWithdrawConfirm activity) {
    this.activity = activity;
  }
  
  @Override
  public void onResponse(ResponseTransferInnerFee response) {
    AppUtil.dismissProgress();
    if (!response.messageCode.equals(ResponseHandlers.zeroCode))
      AppUtil.showErrorDialog(ActivityWithdrawConfirm.contextOf(this.activity), response.messageCode, "提示", response.description); 
  }
}
