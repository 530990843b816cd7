/*
 * Handler bound to the login activity; the second constructor delivers messages on a given Looper
 * instead of the creating thread's.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bridetor.gx.ui.ActivityLogin;

public class LoginHandler extends Handler {

	final ActivityLogin activity;
	public LoginHandler(ActivityLogin activity) {
		this.activity = activity;
	}
	public LoginHandler(ActivityLogin activity, Looper l) {
		super(l);
		this.activity = activity;
	}
}
