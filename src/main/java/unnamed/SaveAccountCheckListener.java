/*
 * Mirrors the save-payee-account checkbox into the activity's saveAcctFlag, as "1" when checked
 * and "0" otherwise. TransferSmsResponseHandler later sends this flag as isSavePyeAcct.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.ActivityWelTransfer;

/** Class calls the save account box */
public class SaveAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityWelTransfer activity;

	public SaveAccountCheckListener(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The state is read from autoCheckBox itself rather than from the isChecked argument.
		if (activity.autoCheckBox.isChecked()) {
			activity.saveAcctFlag = "1";
		} else {
			activity.saveAcctFlag = "0";
		}
	}
}
