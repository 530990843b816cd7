/*
 * On a tap that AppUtil.isDoubleClick does not flag, calls activity.queryOuterGather.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityGatherMag;

public class GatherMagClickListener2 implements View.OnClickListener{
	public GatherMagClickListener2(ActivityGatherMag activityGatherMag) {
		this.activity = activityGatherMag;
	}

	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.queryOuterGather();
		}
	}

	final ActivityGatherMag activity;

}
