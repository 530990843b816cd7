/*
 * Click handler that ignores taps flagged by AppUtil.isDoubleClick and otherwise asks the notify
 * screen to query the account list.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;

public class NotifyNextClickListener implements View.OnClickListener {

	final ActivityFinancialCurrentNotify activity;

	public NotifyNextClickListener(ActivityFinancialCurrentNotify activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 防止重复提交
		if (AppUtil.isDoubleClick()) {
			return;
		}

		activity.queryAccountList();
	}

}
