/*
 * Button listener that drops repeated taps flagged by AppUtil.isDoubleClick and otherwise asks the
 * new-account screen to validate its input.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityNewAccount;

public class NewAccountClickListener implements View.OnClickListener {
	final ActivityNewAccount activity;

	public NewAccountClickListener(ActivityNewAccount activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		activity.validateInput();
	}
}
