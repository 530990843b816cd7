/*
 * On a tap that is not a repeat, asks the outer transfer screen to run requestHandWorkPs; taps
 * that AppUtil.isDoubleClick flags do nothing.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityOuterTransfer;

public class SearchClickListener implements View.OnClickListener {

	final ActivityOuterTransfer transfer;

	public SearchClickListener(ActivityOuterTransfer activityOuterTransfer) {
		super();
		this.transfer = activityOuterTransfer;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			transfer.requestHandWorkPs();
		}
	}
}
