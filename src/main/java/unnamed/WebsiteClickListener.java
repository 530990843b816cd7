/*
 * On a click that is not a rapid repeat, passes a fixed website address and the held activity to
 * ActivitySeviceFor.openUrl.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivitySeviceFor;

/** class called on clicking of the website */
public class WebsiteClickListener implements View.OnClickListener {
	final ActivitySeviceFor activity;

	public WebsiteClickListener(ActivitySeviceFor context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			ActivitySeviceFor.openUrl("http://www.bank.example", activity);
		}
	}
}
