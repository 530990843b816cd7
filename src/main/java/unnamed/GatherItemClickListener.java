/*
 * Opens the welfare detail screen for a tapped row. The row position indexes the gather activity's
 * four parallel string arrays, which WelfareGatherCallback fills. The four values travel as one
 * array under the key detail, and the screen starts with request code 10.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityPublicWelFareDetail;
import com.bridetor.gx.ui.ActivityPublicWelGather;

public class GatherItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityPublicWelGather gatherActivity;

	public GatherItemClickListener(ActivityPublicWelGather gatherActivity) {
		super();
		this.gatherActivity = gatherActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		Bundle b = new Bundle();
		// Position must lie within all four arrays; WelfareGatherCallback allocates them with the
		// same length.
		String[] detail = { gatherActivity.firstStrings[position],
							gatherActivity.secondStrings[position],
							gatherActivity.thirdStrings[position],
							gatherActivity.fourthStrings[position] };
		b.putStringArray("detail", detail);
		intent.putExtras(b);
		intent.setClass(ActivityPublicWelGather.getGatherContext(gatherActivity),
				ActivityPublicWelFareDetail.class);
		gatherActivity.startActivityForResult(intent, 10);
	}
}
