/*
 * Contact picker built on the older Contacts API: the pick intent targets the People list, and the
 * number is read from the "number" column of the returned uri.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Contacts;

public class LegacyContactPicker implements ContactPicker {

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public String readPhoneNumber(Uri uri, Activity activity) {

		Cursor c = activity.getContentResolver().query(uri, new String[] { "number" },
				null, null, null);

		// Any failure, such as an empty cursor, prints the error and falls through to return "".
		try {
			c.moveToFirst();
			String number = c.getString(c.getColumnIndex("number"));
			return number;
		} catch (Exception e) {
			System.out.println("Old Error");
			e.printStackTrace();
		} finally {
			// The cursor is closed here only when the SDK level, parsed from the Build.VERSION.SDK
			// string, is below 14.
			if (Integer.parseInt(Build.VERSION.SDK) < 14)
				c.close();
		}
		return "";
	}

	@Override
	public Intent createIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(Contacts.People.CONTENT_URI);

		return intent;
	}

}
