/*
 * Keeps the outer transfer screen's rapid flag in step with its inTimeCheck box by passing the
 * string "true" or "false" to ActivityOuterTransfer.setRapidFlag.
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.ActivityOuterTransfer;

/**
 * 监听是否实时选择按钮事件
 *
 */
public class FlagCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	final ActivityOuterTransfer transfer;

	public FlagCheckListener(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The box's own state is read instead of the isChecked argument, so the flag follows
		// inTimeCheck whichever button fires this listener.
		if (transfer.inTimeCheck.isChecked()) {
			ActivityOuterTransfer.setRapidFlag(transfer, "true");
		} else {
			ActivityOuterTransfer.setRapidFlag(transfer, "false");
		}
	}
}
