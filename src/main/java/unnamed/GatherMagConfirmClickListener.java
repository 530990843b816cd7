/*
 * Guards activity.queryInnerGather with both the double-click check and the shared
 * AppUtil.dismissed flag.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityGatherMag;

public class GatherMagConfirmClickListener implements View.OnClickListener{
	public GatherMagConfirmClickListener(ActivityGatherMag activityGatherMag) {
		this.activity = activityGatherMag;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick() && !(AppUtil.dismissed)) {
			// Set before the query so that later taps are ignored until other code, such as
			// BankListPagingHandler, clears the flag.
			AppUtil.dismissed=true;
			activity.queryInnerGather();
		}
	}

	final ActivityGatherMag activity;

}
