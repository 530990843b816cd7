/*
 * Holds one row of the bankopen table as a bean and, through a singleton, runs the queries on that
 * table. The connection is a static field shared by the singleton and every bean. open() opens it
 * from LbankDbHelper.DATA_PATH and DATABASE_NAME, and close() closes it. queryTypes and queryByPid
 * call open() themselves, while queryBankIdByName, queryNamesByType and deleteOldBanks need an
 * earlier open(). The private constructor builds the static LbankDbHelper once, which sets
 * DATA_PATH from the context.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// 银行信息类
public class BankOpenInfo
{
	private String id; // 记录id
	private String pid;
	private String type; // 银行类别
	private String ptyid; // 银行标识
	private String remote;
	private String name; // 银行名称
	private static BankOpenInfo instance;
	private static SQLiteDatabase database;
	private static LbankDbHelper helper;
	private static String TABLE_NAME = "bankopen";

	private BankOpenInfo(Context context)
	{
		if (helper == null)
		{
			helper = new LbankDbHelper(context);
		}
	}

	public static BankOpenInfo getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new BankOpenInfo(context);
		}
		return instance;
	}

	@Override
	public String toString()
	{
		return "BankOpenInfo [_id=" + id + ", pid=" + pid + ", type=" + type + ", ptyid=" + ptyid + ", remote=" + remote
				+ ", name=" + name + "]";
	}

	public String getId()
	{
		return id;
	}

	public String getPid()
	{
		return pid;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public String getType()
	{
		return type;
	}

	public void setPid(String pid)
	{
		this.pid = pid;
	}

	public String getPtyid()
	{
		return ptyid;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getRemote()
	{
		return remote;
	}

	public void setPtyid(String ptyid)
	{
		this.ptyid = ptyid;
	}

	public String getName()
	{
		return name;
	}

	public void setRemote(String remote)
	{
		this.remote = remote;
	}

	public void close()
	{
		// Closes the connection but leaves the field set, so open() must run again before queries
		// that don't open it themselves.
		database.close();
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void open()
	{
		// The isOpen check also reopens after close(), which leaves the field non-null.
		if (database == null || !database.isOpen())
		{
			database = SQLiteDatabase.openOrCreateDatabase(LbankDbHelper.DATA_PATH + "/" + LbankDbHelper.DATABASE_NAME,
					null);
		}
	}

	
	
	/**
	 * Unlike the private constructor, it creates no helper; BankDataAccess uses it for row beans.
	 */
	public BankOpenInfo()
	{
		super();
	}

	// type类别
	public Cursor queryTypes()
	{
		String[] columns =
		{ "type" };
		open();
		// distinct=true with an empty selection gives each type once over the whole table, ordered
		// by type_id.
		return database.query(true, TABLE_NAME, columns, "", null, null, null,
				"type_id ASC", null);
	}

	// pid
	public Cursor queryByPid(String pid)
	{
		String[] columns =
		{ "_id", "pid", "type", "name", "remote",
				"ptyid" };
		open();
		return database.query(true, TABLE_NAME, columns, "pid=?", new String[]
			{ pid }, null, null, "abs(remote) DESC,abs(_id)", null);
	}

	public Cursor queryBankIdByName(String bankName)
	{
		String[] columns =
		{ "bank_id" };
		return database.query(TABLE_NAME, columns, "name=?", new String[] { bankName }, null, null, null);
	}

	public void deleteOldBanks()
	{
		String sql = "ptyid like '144%' AND ptyid != 1440000009";
		System.out.println(sql);
		// Deletes every row whose ptyid starts with 144, except the one value excluded here.
		database.delete(TABLE_NAME, "ptyid like '144%' AND ptyid != 1440000009", null);
	}
	
	//查询银行类别下的银行
	public Cursor queryNamesByType(String type)
	{
		String[] columns =
		{ "name" };
		// Exact match on type; the order of the returned names is not set.
		return database.query(TABLE_NAME, columns, "type=?", new String[] { type }, null, null, null);
	}
	
	
	
}
