/*
 * Menu button handler that opens ActivityrepaymentTv with null extras, doing nothing when
 * AppUtil.isDoubleClick reports a repeated tap.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentMenu;
import com.bridetor.gx.ui.repayment.ActivityrepaymentTv;

public class TvMenuClickListener implements View.OnClickListener{
	
	final ActivityrepaymentMenu activity;
	public TvMenuClickListener(ActivityrepaymentMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
			activity.startActivityWithBundle(activity.context, ActivityrepaymentTv.class, null);
		}
	}

}
