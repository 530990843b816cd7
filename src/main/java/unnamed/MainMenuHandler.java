/*
 * Handler tied to the main menu activity; the Looper constructor delivers its messages on a chosen
 * thread rather than the creating one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bridetor.gx.ui.ActivityMainMenu;

public class MainMenuHandler extends Handler {

	final ActivityMainMenu activity;

	public MainMenuHandler(ActivityMainMenu activity) {
		this.activity = activity;
	}

	public MainMenuHandler(ActivityMainMenu activity, Looper l) {
		super(l);
		this.activity = activity;
	}
}
