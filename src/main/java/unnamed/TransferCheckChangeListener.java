/*
 * Keeps activity.isSavePayee as the string "1" or "0" to match autoCheckBox; the value is later
 * sent as isSavePyeAcct when the confirm screen opens. The state is read from autoCheckBox itself,
 * not from the isChecked argument.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.ActivityInnerTransfer;

public class TransferCheckChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	
	final ActivityInnerTransfer activity;
	
	public TransferCheckChangeListener(ActivityInnerTransfer activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.autoCheckBox.isChecked())
			activity.isSavePayee = "1";
		else
			activity.isSavePayee = "0";
	}
}
