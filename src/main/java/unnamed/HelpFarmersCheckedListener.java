/*
 * Mirrors the auto checkbox into saveMerFlag as "1" when checked and "0" otherwise;
 * HelpFarmersSmsCallback later sends this flag as isSavePyeAcct.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class HelpFarmersCheckedListener implements CompoundButton.OnCheckedChangeListener{

	final ActivityHelpFarmers activity;

	public HelpFarmersCheckedListener(ActivityHelpFarmers farmers) {
		activity = farmers;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads the checkbox itself rather than the isChecked argument.
		if (activity.autoCheckBox.isChecked()) {
			activity.saveMerFlag = "1";
		} else{
			activity.saveMerFlag = "0";
		}
	}

}
