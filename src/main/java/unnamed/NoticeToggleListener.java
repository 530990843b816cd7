/*
 * Ties a check box to the notify-amount field. Checking locks the field and fills it with the
 * screen's balance string; unchecking unlocks it and clears it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;

public class NoticeToggleListener implements CompoundButton.OnCheckedChangeListener {

  final ActivityFinancialRegulaNotifyNoticeCheck activity;

  public NoticeToggleListener(ActivityFinancialRegulaNotifyNoticeCheck activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    System.out.println(isChecked);
    if (isChecked) {
      activity.notifyAmountEdit.setEnabled(false);
      // Any amount typed before checking is overwritten, and unchecking then empties the field
      // rather than restoring it.
      activity.notifyAmountEdit.setText(activity.balance);
    } else {
      activity.notifyAmountEdit.setEnabled(true);
      activity.notifyAmountEdit.setText("");
    }
  }
}
