/*
 * Turns the bank table's cursors into string arrays for callers. Each public method follows the
 * same steps: fetch the BankDatabase singleton, open it, run one query, and decode one column of
 * every row from UTF-8 bytes and trim it. It then closes the cursor and the shared database before
 * copying the list into an array. Because every call ends by closing the shared handle and starts
 * by opening it, no call relies on an earlier call having left the database open.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class BankRepository {
	public Context context;
	public static BankRepository instance;

	private BankRepository(Context context) {
		this.context = context;
	}

	/**
	 * Only the first call's context is stored, and it is later handed to BankDatabase.getInstance.
	 */
	public static BankRepository getInstance(Context context) {
		if (instance == null)
			instance = new BankRepository(context);
		return instance;
	}

	public String[] getAllNames() {
		List<String> names = new ArrayList<String>();
		BankDatabase db = BankDatabase.getInstance(context);
		db.open();
		Cursor c = db.queryAllNames();
		while (c.moveToNext()) {
			int nameColumnIndex = c.getColumnIndex("name");
			try {
				// The column is read as raw bytes, decoded as UTF-8, and then trim() removes
				// surrounding whitespace, so " Name " is stored as "Name".
				byte[] label = c.getBlob(nameColumnIndex);
				String name = new String(label,"UTF-8").trim();
				names.add(name);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		c.close();
		db.close();
		String[] array;
		// When there are no rows the method returns null rather than an empty array, so callers
		// must check for null.
		if (names.size() == 0) {
			array = null;
		} else {
			array = new String[names.size()];
			for (int i = 0; i < names.size(); i++) {
				array[i] = names.get(i);
			}
		}
		return array;
	}

	public String[] searchNames(CharSequence searchStr) {
		List<String> names = new ArrayList<String>();
		BankDatabase db = BankDatabase.getInstance(context);
		// queryByName does not open the handle itself, so this open() call must stay before it.
		db.open();
		Cursor c = db.queryByName(searchStr);
		while (c.moveToNext()) {
			int nameColumnIndex = c.getColumnIndex("name");
			byte[] label;
			try {
				label = c.getBlob(nameColumnIndex);
				String name = new String(label,"UTF-8").trim();
				names.add(name);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		c.close();
		db.close();
		String[] array;
		if (names.size() == 0) {
			array = null;
		} else {
			array = new String[names.size()];
			for (int i = 0; i < names.size(); i++) {
				array[i] = names.get(i);
			}
		}
		return array;
	}

	public String[] getNamesByType(String type) {
		List<String> names = new ArrayList<String>();
		BankDatabase db = BankDatabase.getInstance(context);
		db.open();
		Cursor c = db.queryNamesByType(type);
		while (c.moveToNext()) {
			try {
				int nameColumnIndex = c.getColumnIndex("name");
				byte[] label = c.getBlob(nameColumnIndex);
				String name = new String(label,"UTF-8").trim();
				names.add(name);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		c.close();
		db.close();
		String[] array;
		if (names.size() == 0) {
			array = null;
		} else {
			array = new String[names.size()];
			for (int i = 0; i < names.size(); i++) {
				array[i] = names.get(i);
			}
		}
		return array;
	}

	public String[] getAllTypes() {
		List<String> types = new ArrayList<String>();
		BankDatabase db = BankDatabase.getInstance(context);
		db.open();
		Cursor c = db.queryDistinctTypes();
		while (c.moveToNext()) {
			int typeColumnIndex = c.getColumnIndex("type");
			String type = null;
			try {
				byte[] temp = c.getBlob(typeColumnIndex);
				type = new String(temp,"UTF-8").trim();
				types.add(type);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// Prints null when decoding failed, because type keeps its initial value.
			System.out.println("--------->query " + type);
		}
		c.close();
		db.close();
		String[] array;
		if (types.size() == 0) {
			array = null;
		} else {
			array = new String[types.size()];
			for (int i = 0; i < types.size(); i++) {
				array[i] = types.get(i);
			}
		}
		return array;
	}

	public String[] getNumsByName(String name) {
		List<String> nums = new ArrayList<String>();
		BankDatabase db = BankDatabase.getInstance(context);
		db.open();
		// Several rows can share one name, so every matching num is returned in cursor order.
		Cursor c = db.queryNumByName(name);
		while (c.moveToNext()) {
			try {
				int idColumnIndex = c.getColumnIndex("num");
				byte[] temp = c.getBlob(idColumnIndex);
				String num = new String(temp,"UTF-8").trim();
				AppUtil.log("getIdByName =" + num);
				nums.add(num);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		c.close();
		db.close();
		String[] array;
		if (nums.size() == 0) {
			array = null;
		} else {
			array = new String[nums.size()];
			for (int i = 0; i < nums.size(); i++) {
				array[i] = nums.get(i);
			}
		}
		return array;
	}

}
