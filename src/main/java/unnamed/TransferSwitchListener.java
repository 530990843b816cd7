/*
 * Handles the full-amount toggle on the regular-deposit check screen. Switching it on fills the
 * amount field with the available money and locks the field; switching it off unlocks and empties
 * it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheck;

public class TransferSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityFinancialRegularEntireCheck activity;

    public TransferSwitchListener(ActivityFinancialRegularEntireCheck activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		System.out.println(isChecked);
		if (isChecked) {
			activity.amountEdit.setEnabled(false);
			activity.amountEdit.setText(activity.money);
		} else {
			activity.amountEdit.setEnabled(true);
			activity.amountEdit.setText("");
		}
	}
}
