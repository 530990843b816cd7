/*
 * On a click that is not a rapid repeat, closes the timeout screen with result code 11 and returns
 * to the screen that started it for a result.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityTransTimeOut;

/** function called when the transaction gets timeout */
public class TransTimeOutCloseListener implements View.OnClickListener {
	final ActivityTransTimeOut activity;

	public TransTimeOutCloseListener(ActivityTransTimeOut context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.setResult(11);
			activity.finish();
		}
	}
}
