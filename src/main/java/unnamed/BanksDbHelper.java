/*
 * Provides the nxy_banks.db SQLite file to the app in one of two ways. It can copy the raw
 * resource into the app's data folder, or copy an asset into a fixed databases folder.
 * openDataDirDatabase overwrites any existing file with the raw resource and keeps the opened
 * connection, which getDatabase returns and close() releases along with the helper's own.
 * refreshDatabase copies the asset only when the file is missing. The schema hooks are empty, so
 * the tables come only from these copies.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.bridetor.gx.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BanksDbHelper extends SQLiteOpenHelper
{

	public final static String DATABASE_NAME = "nxy_banks.db";
	private static String DATABASE_PATH = "/data/data/com.bridetor.gx/databases/";
	private static String DATABASE_FILE_NAME = "nxy_banks.db";
	private final int bufferSize = 400000;
	static Context appContext;
	/**
	 * With a data directory of "/data" this gives "/data/data/com.bridetor.gx", the folder that
	 * openDataDirDatabase writes into.
	 */
	// The app's data folder (/data/data/com.bridetor.gx on a device), set from the context.
	public static String DATA_PATH = "/data"+Environment.getDataDirectory().getAbsolutePath() + "/com.bridetor.gx";
	public BanksDbHelper(Context context)
	{
		this(context, DATABASE_FILE_NAME, null, 1);
		// The context's data dir replaces the static default, and because the field is static
		// every later reader sees the new value.
		DATA_PATH = context.getApplicationInfo().dataDir;
		this.context = context;
	}

	public BanksDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		super(context, name, factory, version);
	}

	private SQLiteDatabase database;
	private Context context;

	private SQLiteDatabase openRawDatabase(String dbFilePath)
	{
		try
		{
			File f = new File(dbFilePath);
			if (f.exists())
			{
				// Deleting first means each call replaces the file with a fresh copy of the
				// resource, dropping any changes made to the old one.
				f.delete();
			}
			InputStream inputStream = context.getResources().openRawResource(R.raw.nxy_banks);
			FileOutputStream fos = new FileOutputStream(dbFilePath);

			byte[] buffer = new byte[bufferSize];
			int count = 0;
			while ((count = inputStream.read(buffer)) > 0)
			{
				fos.write(buffer, 0, count);
			}
			fos.close();
			inputStream.close();

			// Opens the copied file; if it is missing or corrupt, SQLite raises an exception that
			// is not caught here.
			return SQLiteDatabase.openOrCreateDatabase(dbFilePath, null);
		}
		catch (FileNotFoundException e)
		{
			Log.e("Database", "File not found");
			e.printStackTrace();
		}
		catch (IOException e)
		{
			Log.e("Database", "IO exception");
			e.printStackTrace();
		}
		// Either copy failure returns null, which openDataDirDatabase then stores as the
		// connection.
		return null;
	}

	
	private boolean databaseExists()
	{
		boolean has = false;
		String dbPath = DATABASE_PATH + DATABASE_FILE_NAME;
		File fp = new File(DATABASE_PATH);
		// mkdir makes only the last folder level, so this works only if the parent folder exists.
		if (!fp.exists())
		{
			fp.mkdir();
		}
		File file = new File(dbPath);
		if (file.exists())
		{
			has = true;
		}
		return has;
	}

	private void copyFromAssets() throws IOException
	{
		InputStream myInput = context.getAssets().open(DATABASE_FILE_NAME);
		String outFileName = DATABASE_PATH + DATABASE_FILE_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int count = 0;
		while ((count = myInput.read(buffer)) > 0)
		{
			myOutput.write(buffer, 0, count);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	@Override
	public void onCreate(SQLiteDatabase arg0)
	{
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2)
	{
	}

	public SQLiteDatabase getDatabase()
	{
		return database;
	}

	public void setDatabase(SQLiteDatabase database)
	{
		this.database = database;
	}

	public void refreshDatabase()
	{
		boolean isExist = databaseExists();
		// Existence is checked before this call because getReadableDatabase creates an empty file,
		// which would make the check always true.
		getReadableDatabase();
		if (!isExist)
		{
			try
			{
				// Copies only when the file was missing, so an existing database is never
				// refreshed from assets.
				copyFromAssets();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				System.out.println("copyDataBase=>>>>  " + e.getMessage());
			}
		}
	}

	public void openDataDirDatabase()
	{
		database = openRawDatabase(DATA_PATH + "/" + DATABASE_FILE_NAME);
	}

	@Override
	public synchronized void close()
	{
		System.out.println("close");
		// Null when openDataDirDatabase was never called or its copy failed.
		if (database != null)
		{
			database.close();
		}
		super.close();
	}

}
