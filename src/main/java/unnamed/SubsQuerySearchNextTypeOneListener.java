/*
 * Shows the date picker panel for the first date field, resets the picker, and sets the shared
 * sequence to 1 so the confirm listener knows which field to update. Rapid repeat clicks are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

/** 申购信息查询-查询的回调 */
public class SubsQuerySearchNextTypeOneListener implements View.OnClickListener {
	/** activity */
	final SubsQuerySearchNext activity;

	public SubsQuerySearchNextTypeOneListener(SubsQuerySearchNext activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}

		activity.dateLayout.setVisibility(View.VISIBLE);
		activity.initDatePicker();
		SubsQuerySearchNext.sequence = 1;

	}

}
