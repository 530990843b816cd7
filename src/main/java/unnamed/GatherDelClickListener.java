/*
 * Starts activity.deleteGather on a tap, ignoring taps that AppUtil.isDoubleClick reports as
 * repeats.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityGatherDel;

public class GatherDelClickListener implements View.OnClickListener{
	public GatherDelClickListener(ActivityGatherDel activityGatherDel) {
		this.activity = activityGatherDel;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.deleteGather();
		}
	}

	final ActivityGatherDel activity;

}
