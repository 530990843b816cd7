/*
 * On confirm, closes the date picker panel and, when the activity reports the date ready, updates
 * the field chosen by the shared sequence value, which the type listeners set to 1 or 2. Rapid
 * repeat clicks are ignored.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

/** 申购信息查询-查询的回调 */
public class SubsQuerySearchNextConfirmListener implements View.OnClickListener {
	/** activity */
	final SubsQuerySearchNext activity;

	public SubsQuerySearchNextConfirmListener(SubsQuerySearchNext activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}

		activity.dateLayout.setVisibility(View.GONE);
		if (activity.dateReady) {
			activity.updateDate(SubsQuerySearchNext.sequence);
		}

	}

}
