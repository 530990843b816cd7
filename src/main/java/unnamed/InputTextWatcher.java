package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watcher on the login password fields; it does nothing with the text.
 */
public class InputTextWatcher implements TextWatcher {
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
