/*
 * Shows notifyView and notifyNumLayout when the box is checked and sets them to GONE when it is
 * unchecked.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheck;

public class TransferCheckToggleListener implements CompoundButton.OnCheckedChangeListener {

  final ActivityFinancialRegulaNotifyCheck activity;

  public TransferCheckToggleListener(ActivityFinancialRegulaNotifyCheck activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    System.out.println(isChecked);
    if (isChecked) {
      activity.notifyView.setVisibility(View.VISIBLE);
      // Whether notifyNumLayout is visible decides if TransferAmountClickListener demands a notice
      // number.
      activity.notifyNumLayout.setVisibility(View.VISIBLE);
    } else {
      activity.notifyView.setVisibility(View.GONE);
      activity.notifyNumLayout.setVisibility(View.GONE);
    }
  }
}
