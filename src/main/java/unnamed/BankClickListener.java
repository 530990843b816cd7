/*
 * Click handler that asks the outer transfer screen to run requestRapidSetting, unless
 * AppUtil.isDoubleClick flags the tap as repeated.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityOuterTransfer;

public class BankClickListener implements View.OnClickListener {
	final ActivityOuterTransfer transfer;

	public BankClickListener(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;

	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		transfer.requestRapidSetting();
	}

}
