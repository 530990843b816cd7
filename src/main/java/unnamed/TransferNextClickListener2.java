/*
 * On a click that is not a rapid repeat, calls updateAutoTransfer on the transfer screen; all
 * further work happens in that activity.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityWelTransfer;

/** class that handles the transition */
public class TransferNextClickListener2 implements View.OnClickListener {
	final ActivityWelTransfer activity;

	public TransferNextClickListener2(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.updateAutoTransfer();
		}
	}
}
