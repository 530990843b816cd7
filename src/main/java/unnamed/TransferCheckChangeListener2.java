/*
 * Mirrors the auto-save checkbox into saveFlag as 1 when checked and 0 when not, reading the
 * checkbox itself rather than the isChecked argument.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;

public class TransferCheckChangeListener2 implements
		CompoundButton.OnCheckedChangeListener {
	final ActivityFinancialCurrentEntire owner;

	public TransferCheckChangeListener2(
			ActivityFinancialCurrentEntire aThis) {
		owner = aThis;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.saveFlag = owner.autoSaveCheck.isChecked() ? "1" : "0";
	}
}
