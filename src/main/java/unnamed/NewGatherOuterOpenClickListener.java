/*
 * Opens the bank picker for the cross-bank payee form, ignoring double taps, and waits for its
 * result under request code 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityBankType;
import com.bridetor.gx.ui.ActivityNewGatherOuter;
import com.bridetor.gx.ui.ActivityTestDemo;

public class NewGatherOuterOpenClickListener implements View.OnClickListener {
	final ActivityNewGatherOuter activity;

	public NewGatherOuterOpenClickListener(ActivityNewGatherOuter activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick())
			return;
		Intent intent;
		// A channel value of 0 opens ActivityTestDemo with no extras; any other value opens
		// ActivityBankType with openBrch set to 1.
		if (AppConfig.context.channel == 0) {
			intent = new Intent(activity.context, ActivityTestDemo.class);
		} else {
			intent = new Intent(activity.context, ActivityBankType.class);
			Bundle bundle = new Bundle();
			bundle.putInt("openBrch", 1);
			intent.putExtras(bundle);
		}
		activity.startActivityForResult(intent, 1);
	}
}
