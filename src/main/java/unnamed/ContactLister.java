/*
 * Reads every contact from the contacts provider into a list of maps. Each map holds the display
 * name under "ItemName" and, when the contact has a phone number, one number under "ItemPhone",
 * taken from a second query on the phone table. Returns null when there are no contacts.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactLister {
	public ArrayList listContacts(Context context) {
		ContentResolver cr = context.getContentResolver();  

		Cursor c = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);  
		// Stays null unless the contacts cursor has at least one row.
		ArrayList al = null;
		if (c.moveToFirst()) {  
			al = new ArrayList();
			String name;
			String str_id,str_phone_record;  
			int col_name        = c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);  
			int col_id          = c.getColumnIndex(ContactsContract.Contacts._ID);  
			int col_has_number  = c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER); 

			do {  
				str_id = c.getString(col_id);  
				name = c.getString(col_name);  
				HashMap item = new HashMap();  
				item.put("ItemName", name);  
				if (c.getInt(col_has_number) > 0)  
				{  
					// The selection keeps only phone rows whose contact id equals this contact's
					// id.
					Cursor c2 = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,  
							null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + str_id, null, null);  

					if (c2.moveToFirst())  
					{  
						do  
						{  
							str_phone_record = c2.getString(c2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));  
							ArrayList<String>    num = new ArrayList<String>();  
							num.add(str_phone_record);  

						} while (c2.moveToNext());  
						// After the loop this holds the last phone row read, so a contact with two
						// numbers keeps only the second.
						item.put("ItemPhone", str_phone_record);
					}  
					c2.close();
				} 
				al.add(item);
			} while (c.moveToNext());
		} 
		c.close();
		return al;
	}
}
