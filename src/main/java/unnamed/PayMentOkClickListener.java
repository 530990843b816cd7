/*
 * On a tap that AppUtil.isDoubleClick does not report as a repeat, sets result code 11 on
 * ActivityPayMentOK and finishes it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMentOK;

public class PayMentOkClickListener implements View.OnClickListener {
	final ActivityPayMentOK activity;
	public PayMentOkClickListener(ActivityPayMentOK activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.setResult(11);
			activity.finish();
		}
	}
}
