/*
 * Gives one shared access point to the banks table of a SQLite file and also serves as a plain
 * holder for one bank row's id, type, num and name. The database handle is static, so every caller
 * shares it: open() creates or reopens it from BanksDbHelper.DATA_PATH, the query methods hand
 * back live cursors, and close() shuts it. queryAllNames, queryFirstRow and queryDistinctTypes
 * call open() themselves. queryByName, queryNamesByType and queryNumByName need open() to have run
 * first.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BankDatabase {
	private static BankDatabase instance;
	/**
	 * Null until open() first runs. After close() the reference stays, but isOpen() turns false,
	 * and open() checks for that.
	 */
	private static SQLiteDatabase database;
	private static BanksDbHelper dbHelper;
	private static String TABLE_NAME = "banks";

	private String id;
	private String type;
	private String num;
	private String name;

	private BankDatabase(Context context) {
		if (dbHelper == null)
			dbHelper = new BanksDbHelper(context);
	}

	/**
	 * The first context passed builds the single instance. Later calls return that instance and
	 * ignore their argument.
	 */
	public static BankDatabase getInstance(Context context) {
		if (instance == null)
			instance = new BankDatabase(context);
		return instance;
	}

	public Cursor queryByName(CharSequence searchStr) {
		String selection = "name like ?";
		String[] columns = new String[] { "name" };
		// The search text is wrapped in percent signs, so "ab" becomes the pattern "%ab%" and
		// matches names that contain it anywhere.
		Cursor cursor = database.query(TABLE_NAME, columns, selection,
				new String[] { "%" + searchStr + "%" }, null, null, null);
		return cursor;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Opens the shared handle if it is not already open before querying. The empty selection
	 * returns every row.
	 */
	public Cursor queryAllNames() {
		String[] columns = new String[] { "name" };
		open();
		Cursor cursor = database.query(TABLE_NAME, columns, "", null, null,
				null, null);
		return cursor;
	}

	public Cursor queryNamesByType(String type) {
		String[] columns = new String[] { "name" };
		Cursor cursor = database.query(TABLE_NAME, columns, "type=?",
				new String[] { type }, null, null, null);
		return cursor;
	}

	public Cursor queryFirstRow() {
		String[] columns = new String[] { "_id", "type", "name", "num" };
		open();
		Cursor cursor = database.query(TABLE_NAME, columns, "_id=?",
				new String[] { "1" }, null, null, null);
		return cursor;
	}

	public Cursor queryNumByName(String name) {
		String[] columns = new String[] { "num" };
		Cursor cursor = database.query(TABLE_NAME, columns, "name=?",
				new String[] { name }, null, null, null);
		return cursor;
	}

	public Cursor queryDistinctTypes() {
		String[] columns = new String[] { "type" };
		open();
		Cursor cursor = database.query(true, TABLE_NAME, columns, "", null,
				null, null, "abs(_id) ASC", null);
		return cursor;
	}

	public void close() {
		// Needs open() to have run at least once, because the handle is null before that. Cursors
		// taken from it should be closed first.
		database.close();
	}

	public void open() {
		if (database == null || !database.isOpen())
			database = SQLiteDatabase.openOrCreateDatabase(BanksDbHelper.DATA_PATH
				+ "/nxy_banks.db", null);
	}

	@Override
	public String toString() {
		return "BankInfo [_id=" + id + ", type=" + type + ", num=" + num
				+ ", name=" + name + "]";
	}
}
