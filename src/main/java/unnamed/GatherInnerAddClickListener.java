/*
 * On a click that is not a repeat, opens ActivityNewGather for a result with request code 10, the
 * same code the row click listener uses for ActivityGatherDel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.ActivityNewGather;
import com.bridetor.gx.ui.GatherInnerList;

public class GatherInnerAddClickListener implements View.OnClickListener{

	final GatherInnerList activity;

	public GatherInnerAddClickListener(GatherInnerList list) {
		activity = list;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			Intent intent = new Intent(GatherInnerList.getListContext(activity), ActivityNewGather.class);
			activity.startActivityForResult(intent, 10);
		}
	}

}
