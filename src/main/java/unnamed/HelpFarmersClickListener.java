/*
 * On a click that is not a repeat, starts the service-info query on the ActivityHelpFarmers
 * screen.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class HelpFarmersClickListener implements View.OnClickListener{

	final ActivityHelpFarmers activity;

	public HelpFarmersClickListener(ActivityHelpFarmers farmers) {
		activity = farmers;
	}

	@Override
	public void onClick(View arg0) {

		if (!AppUtil.isDoubleClick()) {
			activity.queryServiceInfo();
		}
	}

}
