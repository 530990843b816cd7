package unnamed;

import android.app.Activity;

/**
 * Watcher on a transfer form's memo; like InputTextWatcher it does nothing with the text.
 */
public class MemoTextWatcher extends InputTextWatcher {
	public MemoTextWatcher(Activity activity) {
	}
}
