/*
 * Implements the transfer-everything toggle. Checking locks the amount field and fills it with
 * accountMoney; unchecking unlocks it and clears it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheck;

public class TransferAmountToggleListener implements CompoundButton.OnCheckedChangeListener {

  final ActivityFinancialRegulaNotifyCheck activity;

  public TransferAmountToggleListener(ActivityFinancialRegulaNotifyCheck activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    System.out.println(isChecked);
    //全部转出
    if (isChecked) {
      activity.amountEdit.setEnabled(false);
      // This makes the amount equal accountMoney, so TransferAmountClickListener skips its
      // remaining-balance check.
      activity.amountEdit.setText(activity.accountMoney);
    } else {
      activity.amountEdit.setEnabled(true);
      activity.amountEdit.setText("");
    }
  }
}
