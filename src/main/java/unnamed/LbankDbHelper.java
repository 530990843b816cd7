/*
 * Provides the nxy_lbank.db SQLite file that ProvinceInfo, CityInfo and BankOpenInfo open from
 * DATA_PATH. It can copy the raw resource into the app data folder, or copy an asset into a fixed
 * databases folder. openDataDirDatabase always replaces the file with the raw resource and keeps
 * the connection for getDatabase and close(). refreshDatabase deletes any readable existing copy,
 * lets getReadableDatabase create the file, then overwrites it from assets. The schema hooks are
 * empty, so the contents come only from these copies.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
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

public class LbankDbHelper extends SQLiteOpenHelper {
    static Context context;
    /**
     * Set only by the one-argument constructor; the copy methods read resources and assets through
     * it.
     */
    private Context Context2 = null;
    private final int bufferSize = 400000;
    public static final String DATABASE_NAME = "nxy_lbank.db";
    private static String DATABASE_PATH = "/data/data/com.bridetor.gx/databases/";
    private static String DATABASE_FILE_NAME = "nxy_lbank.db";
    // The app's data folder (/data/data/com.bridetor.gx on a device), set from the context.
    public static String DATA_PATH = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.bridetor.gx";

    public LbankDbHelper(Context context) {
        this(context, DATABASE_FILE_NAME, null, 1);
        // The Info classes build this helper before their first open(), so this assignment is what
        // points them at the app's data folder.
        DATA_PATH = context.getApplicationInfo().dataDir;
        this.Context2 = context;
    }

    public LbankDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    private SQLiteDatabase database;

    private SQLiteDatabase openRawDatabase(String dbFilePath) {
        try {
            File f = new File(dbFilePath);
            if (f.exists()) {
                // Deleting first means each call replaces the file with a fresh copy of the
                // resource, dropping any changes made to the old one.
                f.delete();
            }
            InputStream inputStream = Context2.getResources().openRawResource(R.raw.nxy_lbank);
            FileOutputStream fos = new FileOutputStream(dbFilePath);
            byte[] buffer = new byte[bufferSize];
            int count = 0;
            while ((count = inputStream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            inputStream.close();
            return SQLiteDatabase.openOrCreateDatabase(dbFilePath, null);
        } catch (FileNotFoundException e) {
            Log.e("Database", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("Database", "IO exception");
            e.printStackTrace();
        }
        // Either copy failure returns null, which openDataDirDatabase then stores as the
        // connection.
        return null;
    }

    private static String resolveDatabaseFileName() {
        // Status 1 selects nxy_banks.db, 10 selects nxy_lbank.db, and any other value keeps the
        // current name; the choice is stored in the static field that the copy methods read.
        switch (AppConfig.status) {
        case 1:
            DATABASE_FILE_NAME = "nxy_banks.db";
            break;
        case 10:
            DATABASE_FILE_NAME = "nxy_lbank.db";
            break;
        default:
            break;
        }
        return DATABASE_FILE_NAME;
    }

    private boolean databaseExists() {
        SQLiteDatabase db = null;
        try {
            String dbPath = DATABASE_PATH +DATABASE_FILE_NAME;
            // Counts the file as present only if SQLite can open it read-only; a missing or
            // unreadable file throws SQLiteException, which is printed and gives false.
            db = android.database.sqlite.SQLiteDatabase
                    .openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        // The probe connection is closed at once so it does not hold the file while
        // refreshDatabase deletes it.
        if (db != null) {
            db.close();
        }
        return db != null ? true : false;
    }

    private void copyFromAssets() throws IOException {
        InputStream myInput = Context2.getAssets().open(DATABASE_FILE_NAME);
        String outFileName = DATABASE_PATH + DATABASE_FILE_NAME;
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int count = 0;
        while ((count = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, count);
            buffer = new byte[1024];
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    @Override
    public void onCreate(SQLiteDatabase arg0) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void refreshDatabase() {
        boolean b = databaseExists();
        // Deleting the old copy means the asset copy below always replaces it, unlike
        // BanksDbHelper, which copies only when missing.
        if (b) {
            String dbPath = DATABASE_PATH +DATABASE_FILE_NAME;
            File file = new File(dbPath);
            file.delete();
        }
        // Runs between the delete and the copy so the framework recreates the file and its folder
        // at its database path before copyFromAssets writes over it.
        getReadableDatabase();
        try {
            copyFromAssets();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void openDataDirDatabase() {
        database = openRawDatabase(DATA_PATH + "/"+DATABASE_FILE_NAME);
    }

    @Override
    public synchronized void close() {
        AppUtil.log("close==>>1");
        // Null when openDataDirDatabase was never called or its copy failed.
        if (database != null) {
            database.close();
        }
        super.close();
        AppUtil.log("close==>>2");
    }

}
