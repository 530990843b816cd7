/*
 * Reads province, city and bank lookup data through the ProvinceInfo, CityInfo and BankOpenInfo
 * singletons and turns each stored byte blob into a trimmed UTF-8 string. Each method gets a
 * singleton from the shared Context, opens its connection, walks the cursor, then closes the
 * cursor and that connection, so each call leaves the database it used closed. Single-value
 * lookups return the value from the last matching row, or null when no row matches; list lookups
 * return an empty list in that case. A row whose decode throws is printed and left out.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class BankDataAccess
{
	public Context context;
	public static BankDataAccess instance;

	private BankDataAccess(Context context)
	{
		this.context = context;
	}

	/**
	 * The first call fixes the context; later calls return the same instance and ignore their
	 * argument.
	 */
	public static BankDataAccess getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new BankDataAccess(context);
		}
		return instance;
	}

	public String getProvinceCodeByName(String provinceName)
	{
		String result = null;
		ProvinceInfo provinceInfo = ProvinceInfo.getInstance(context);
		// queryCodeByName does not open the connection itself, so this open must run first.
		provinceInfo.open();
		Cursor cursor = provinceInfo.queryCodeByName(provinceName);
		// When several provinces share the name, each row overwrites result, so the last row's
		// code wins.
		while (cursor.moveToNext())
		{
			try
			{
				byte[] blob = cursor.getBlob(cursor.getColumnIndex("code"));
				result = new String(blob, "UTF-8").trim();
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		// close() closes the static connection shared by every ProvinceInfo caller, so the next
		// query needs open() again.
		cursor.close();
		provinceInfo.close();
		return result;
	}

	public ArrayList getProvinceNames()
	{
		ProvinceInfo info;
		ArrayList result = new ArrayList();
		info = ProvinceInfo.getInstance(context);
		info.open();
		Cursor cursor = info.queryNames();
		while (cursor.moveToNext())
		{
			byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
			try
			{
				result.add(new String(blob, "UTF-8").trim());
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		info.close();
		return result;
	}

	public ArrayList getBankTypes()
	{
		BankOpenInfo info;
		ArrayList result = new ArrayList();
		info = BankOpenInfo.getInstance(context);
		info.open();
		// queryTypes reuses the connection that the open above made.
		Cursor cursor = info.queryTypes();
		while (cursor.moveToNext())
		{
			byte[] blob = cursor.getBlob(cursor.getColumnIndex("type"));
			try
			{
				result.add(new String(blob, "UTF-8").trim());
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		info.close();
		return result;
	}

	/**
	 * Returns the names of every city whose province code matches, in the order SQLite returns
	 * them.
	 */
	public ArrayList getCityNames(String provinceCode)
	{
		CityInfo cityInfo;
		ArrayList result = new ArrayList();
		cityInfo = CityInfo.getInstance(context);
		// queryByProvinceCode does not open the connection itself, so this open must run first.
		cityInfo.open();
		Cursor cursor = cityInfo.queryByProvinceCode(provinceCode);
		while (cursor.moveToNext())
		{
			try
			{
				byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
				result.add(new String(blob, "UTF-8").trim());
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		cityInfo.close();
		return result;
	}

	public String getBankIdByName(String bankName)
	{
		String result = null;
		BankOpenInfo bankInfo = BankOpenInfo.getInstance(context);
		// queryBankIdByName does not open the connection itself, so this open must run first.
		bankInfo.open();
		Cursor cursor = bankInfo.queryBankIdByName(bankName);
		// With duplicate bank names, the bank_id from the last row is returned.
		while (cursor.moveToNext())
		{
			try
			{
				byte[] blob = cursor.getBlob(cursor.getColumnIndex("bank_id"));
				result = new String(blob, "UTF-8").trim();
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		bankInfo.close();
		return result;
	}

	public String getCityCodeByName(String cityName)
	{
		String result = null;
		CityInfo cityInfo = CityInfo.getInstance(context);
		// queryCodeByName also opens the connection itself, so this call is redundant but
		// harmless.
		cityInfo.open();
		Cursor cursor = cityInfo.queryCodeByName(cityName);
		while (cursor.moveToNext())
		{
			try
			{
				byte[] blob = cursor.getBlob(cursor.getColumnIndex("code"));
				result = new String(blob, "UTF-8").trim();
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		cityInfo.close();
		return result;
	}
	// BankOpenInfo

	public ArrayList getBankNamesByType(String type)
	{
		BankOpenInfo info;
		ArrayList result = new ArrayList();
		info = BankOpenInfo.getInstance(context);
		// queryNamesByType does not open the connection itself, so this open must run first.
		info.open();
		Cursor cursor = info.queryNamesByType(type);
		while (cursor.moveToNext())
		{
			try
			{
				byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
				result.add(new String(blob, "UTF-8").trim());
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		info.close();
		return result;
	}

	public ArrayList getBankOpenInfos(String pid)
	{
		BankOpenInfo info;
		ArrayList result = new ArrayList();
		info = BankOpenInfo.getInstance(context);
		info.open();
		// Rows come sorted by remote, highest first, then by ascending _id, as queryByPid orders
		// them.
		Cursor cursor = info.queryByPid(pid);
		while (cursor.moveToNext())
		{
			// Each row gets a fresh bean; info is reused, so after the loop it holds the last row,
			// or the singleton if there were no rows.
			info = new BankOpenInfo();
			String id;
			String pid2;
			String type;
			String name;
			String remote;
			String ptyid;
			try
			{
				byte[] blob = cursor.getBlob(cursor.getColumnIndex("_id"));
				byte[] blob2 = cursor.getBlob(cursor.getColumnIndex("pid"));
				byte[] blob3 = cursor.getBlob(cursor.getColumnIndex("type"));
				byte[] blob4 = cursor.getBlob(cursor.getColumnIndex("name"));
				byte[] blob5 = cursor.getBlob(cursor.getColumnIndex("remote"));
				byte[] blob6 = cursor.getBlob(cursor.getColumnIndex("ptyid"));
				id = new String(blob, "UTF-8").trim();
				pid2 = new String(blob2, "UTF-8").trim();
				type = new String(blob3, "UTF-8").trim();
				name = new String(blob4, "UTF-8").trim();
				remote = new String(blob5, "UTF-8").trim();
				ptyid = new String(blob6, "UTF-8").trim();
				info.setId(id);
				info.setPid(pid2);
				info.setType(type);
				info.setName(name);
				info.setRemote(remote);
				info.setPtyid(ptyid);
				// Added only after all six columns decode, so a row that fails part-way is dropped
				// whole.
				result.add(info);
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
		}
		cursor.close();
		// close() acts on the static connection shared by the class, so calling it through a row
		// bean still closes the one opened above.
		info.close();
		return result;
	}
}
