package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityService;

/** class called on clicking of the website */
public class WebsiteClickListener implements View.OnClickListener {
	/**
	 * Holds the screen that opens the website.
	 */
	final ActivityService activity;

	public WebsiteClickListener(ActivityService context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		// Taps in quick succession are dropped, so the page opens only once.
		if (!AppUtil.isDoubleClick()) {
			ActivityService.openUrl("http://www.bank.example", activity);
		}
	}
}
