/*
 * On a click that is not a rapid repeat, asks the transfer screen to query the remaining balance.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityWelTransfer;

public class TransferClickListener implements View.OnClickListener {
	final ActivityWelTransfer activity;

	public TransferClickListener(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		// avoid user from clicking too quickly
		if (!AppUtil.isDoubleClick()) {
			activity.queryRemainAmount();
		}
	}
}
