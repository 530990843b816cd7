/*
 * Starts the withdrawal screen's balance query through queryBalance. Taps that
 * AppUtil.isDoubleClick reports as repeats are ignored.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawFirst;

public class WithdrawFirstQueryClickListener implements View.OnClickListener {
  final ActivityWithdrawFirst activity;
  
  public WithdrawFirstQueryClickListener(ActivityWithdrawFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (AppUtil.isDoubleClick())
      return; 
    this.activity.queryBalance();
  }
}
