/*
 * Holds one row of the city table and, through a singleton, queries that table over a static
 * connection to the LbankDbHelper database file. queryCodeByName opens the connection itself,
 * while queryByProvinceCode needs open() to have run first. close() closes the shared connection
 * for every caller. The private constructor builds the static LbankDbHelper once, which sets its
 * DATA_PATH from the context before any open().
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// 城市信息类
public class CityInfo
{
	private String id; // 记录id
	private String code; // 城市代码
	private String provinceCode; // 省份代码
	private String name; // 城市名称
	private static CityInfo instance;
	private static SQLiteDatabase database;
	private static LbankDbHelper helper;
	private static String TABLE_NAME = "city";

	private CityInfo(Context context)
	{
		if (helper == null)
		{
			helper = new LbankDbHelper(context);
		}
	}

	public static CityInfo getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new CityInfo(context);
		}
		return instance;
	}

	@Override
	public String toString()
	{
		return "CityInfo [_id=" + id + ", code=" + code + ", province_code=" + provinceCode + ", name=" + name + "]";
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

	public String getProvinceCode()
	{
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode)
	{
		this.provinceCode = provinceCode;
	}
	
	
	public Cursor queryByProvinceCode(String provinceCode)
	{
		String[] columns =
		{ "name" };
		// Returns the names of every city whose province_code matches exactly, in no set order.
		return database.query(TABLE_NAME, columns, "province_code=?", new String[] { provinceCode }, null, null, null);
	}
	
	
	public void close()
	{
		// Leaves the field set, so the isOpen check in open() is what reopens it afterwards.
		database.close();
	}
	
	public Cursor queryCodeByName(String name)
	{
		String[] columns =
		{ "code" };
		// Opens the connection, unless it is open, before querying.
		open();
		return database.query(TABLE_NAME, columns, "name=?", new String[] { name }, null, null, null);
	}
	
	public void open()
	{
		// Also reopens after close(), since the field stays non-null once a connection was made.
		if (database == null || !database.isOpen())
			database = SQLiteDatabase.openOrCreateDatabase(LbankDbHelper.DATA_PATH + "/" + LbankDbHelper.DATABASE_NAME,
				null);
	}

}
