/*
 * Contact-picking strategy: builds the pick intent and reads a phone number from the result uri.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public interface ContactPicker {
	Intent createIntent();
	String readPhoneNumber(Uri uri, Activity activity);
}
