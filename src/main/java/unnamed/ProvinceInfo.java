/*
 * Holds one row of the province table and, through a singleton, queries that table over a static
 * connection to the LbankDbHelper database file. queryNames opens the connection itself, while
 * queryCodeByName needs open() first, which BankDataAccess calls. close() closes the connection
 * shared by every caller. The private constructor builds the static LbankDbHelper once, setting
 * DATA_PATH from the context.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// 省份信息类
public class ProvinceInfo
{
	private String id; // 记录id
	private String code; // 省份代码
	private String name; // 省份名称
	private static ProvinceInfo instance;
	private static SQLiteDatabase database;
	private static LbankDbHelper helper;
	private static String TABLE_NAME = "province";

	private ProvinceInfo(Context context)
	{
		if (helper == null)
		{
			helper = new LbankDbHelper(context);
		}
	}

	public static ProvinceInfo getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ProvinceInfo(context);
		}
		return instance;
	}

	@Override
	public String toString()
	{
		return "ProvinceInfo [_id=" + id + ", code =" + code + ", name=" + name + "]";
	}

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getCode()
	{
		return code;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public Cursor queryNames()
	{
		String[] columns =
		{ "name" };
		// Opens the connection unless it is open. The empty selection returns every province.
		open();
		return database.query(TABLE_NAME, columns, "", null, null, null, null);
	}

	public Cursor queryCodeByName(String provinceName)
	{
		String[] columns =
		{ "code" };
		// Exact match on the name; every matching row is returned, and callers keep the last.
		return database.query(TABLE_NAME, columns, "name=?", new String[] { provinceName }, null, null, null);
	}
	
	public void close()
	{
		// Leaves the field set, so open() must run again before queryCodeByName.
		database.close();
	}
	
	public void open()
	{
		if (database == null || !database.isOpen())
			database = SQLiteDatabase.openOrCreateDatabase(LbankDbHelper.DATA_PATH + "/" + LbankDbHelper.DATABASE_NAME,
				null);
	}
}
