package unnamed;

import com.bridetor.gx.ui.ActivityInnerTransfer;

/**
 * Watcher on the inner transfer's memo; like InputTextWatcher it does nothing with the text.
 */
public class InnerTransferTextWatcher extends InputTextWatcher {
	public InnerTransferTextWatcher(ActivityInnerTransfer activity) {
	}
}
