/*
 * Confirms leaving the app from the main menu: it finishes the activity, exits the application,
 * then clears the shared key held in XmlHelper.desKey.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityMainMenu;
import com.bridetor.gx.util.MyApplication;

public class ExitConfirmListener2 implements DialogInterface.OnClickListener {

	final ActivityMainMenu activity;
	public ExitConfirmListener2(ActivityMainMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		activity.finish();
		MyApplication.exitApp();
		XmlHelper.desKey = null;
	}

}
