/*
 * On a tap that is not a repeat, sets result code 11 on the transfer-result activity and finishes
 * it, returning to whatever started it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityOuterTransferOK;

public class OkClickListener implements View.OnClickListener {
	private final ActivityOuterTransferOK okActivity;

	public OkClickListener(ActivityOuterTransferOK okActivity) {
		this.okActivity = okActivity;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			okActivity.setResult(11);
			okActivity.finish();
		}
	}
}
