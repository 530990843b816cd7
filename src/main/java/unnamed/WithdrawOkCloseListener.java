/*
 * Closes the success screen on tap and returns result code 11 to the caller. Repeat taps flagged
 * by AppUtil.isDoubleClick are ignored.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivitywithdrawOK;

public class WithdrawOkCloseListener implements View.OnClickListener {
  final ActivitywithdrawOK activity;
  
  public WithdrawOkCloseListener(ActivitywithdrawOK activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick())
      return; 
    this.activity.setResult(11);
    this.activity.finish();
  }
}
