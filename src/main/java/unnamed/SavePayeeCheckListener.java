/*
 * Mirrors the outer transfer screen's autoCheck box into transfer.transferType, as "1" when
 * checked and "0" otherwise. TransferConfirmCallback later sends that value as isSavePyeAcct.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.ActivityOuterTransfer;

/**
 * 监听保存为常用收款人按钮时间
 *
 */
public class SavePayeeCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final ActivityOuterTransfer transfer;

	public SavePayeeCheckListener(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (transfer.autoCheck.isChecked()) {
			transfer.transferType = "1";
		} else {
			transfer.transferType = "0";
		}
	}
}
