/*
 * Click handler that ignores double clicks and otherwise calls sendTransferQuery on
 * ActivityFinancialCurrentSave.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class SaveSubmitClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentSave activity;

	public SaveSubmitClickListener(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The empty branch turns a double click into a no-op.
		if (AppUtil.isDoubleClick()) {

		} else {//防止重复提交
			activity.sendTransferQuery();
		}
	}

}
