/*
 * On a click that is not a repeat, opens ActivityNewGatherOuter for a result with request code 10,
 * the same code the row click listener uses for GatherOuterDel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.ActivityNewGatherOuter;
import com.bridetor.gx.ui.GatherOuterList;

public class GatherOuterAddClickListener implements View.OnClickListener{

	final GatherOuterList activity;

	public GatherOuterAddClickListener(GatherOuterList list) {
		activity = list;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			Intent intent = new Intent(GatherOuterList.getListContext(activity), ActivityNewGatherOuter.class);
			activity.startActivityForResult(intent, 10);
		}
	}

}
