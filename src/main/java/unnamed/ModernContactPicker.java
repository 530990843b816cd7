/*
 * Contact picker built on ContactsContract: the pick intent targets the contacts list.
 * readPhoneNumber reads the picked contact's id from the returned uri and queries the phone table
 * with it. The phone rows are read inside a nested try, so the phone cursor is closed whichever
 * branch returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

public class ModernContactPicker implements ContactPicker {

	@Override
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public String readPhoneNumber(Uri uri, Activity activity) {

		String name = "";
		// managedQuery ties this cursor to the activity; the method closes it itself only when the
		// SDK level is below 14.
		Cursor c = activity.managedQuery(uri, null, null, null, null);

		try {
			c.moveToFirst();
			name = c
					.getString(c
							.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
			System.out.println("NAME:::" + name);
			// The id read from the picked contact row goes into the phone query's selection.
			int contactID = c
					.getInt(c.getColumnIndex(ContactsContract.Contacts._ID));
			Cursor phoneCursor = activity.getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
					ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "
							+ contactID, null, null);

			StringBuffer number = new StringBuffer();

			try {

			// Only the first phone row is returned; a contact with no phone rows yields "".
			if (phoneCursor.getCount() > 0) {
				phoneCursor.moveToFirst();
				int type = phoneCursor
						.getInt(phoneCursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
				String phoneNumber = phoneCursor
						.getString(phoneCursor
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				ContactsContract.CommonDataKinds.Phone
						.getTypeLabelResource(type);

				return phoneNumber;

			} else {
				return "";
			}
			} finally {
				phoneCursor.close();
			}
		} catch (Exception e) {
			// Any failure here, such as a missing column or an empty cursor, is logged and gives
			// "".
			AppUtil.log("New Error");
			e.printStackTrace();
			return "";
		} finally {
			if (Integer.parseInt(Build.VERSION.SDK) < 14)
				c.close();
		}

	}

	@Override
	public Intent createIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(ContactsContract.Contacts.CONTENT_URI);

		return intent;
	}

}
