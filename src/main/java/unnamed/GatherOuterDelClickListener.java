/*
 * On a click that is not a repeat, asks the GatherOuterDel screen to send its delete request.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.GatherOuterDel;

public class GatherOuterDelClickListener implements View.OnClickListener{

	final GatherOuterDel activity;

	public GatherOuterDelClickListener(GatherOuterDel del) {
		activity = del;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.requestDelete();
		}
	}

}
