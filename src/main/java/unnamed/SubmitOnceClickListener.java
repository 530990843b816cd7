/*
 * Submits the query at most once until AppUtil.dismissed is cleared elsewhere. The first tap sets
 * the shared flag and calls submitQuery, and later taps do nothing.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Appointment.ActivityWithdrawQueryFirst;

public class SubmitOnceClickListener implements View.OnClickListener {
  final ActivityWithdrawQueryFirst activity;
  
  public SubmitOnceClickListener(ActivityWithdrawQueryFirst activity) {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v) {
    if (!AppUtil.dismissed) {
      AppUtil.dismissed = true;
      this.activity.submitQuery();
    } 
  }
}
