/*
 * Logs through android.util.Log at a level chosen by a one-letter code. When writeToFile is set,
 * it also appends each line to a per-day file in logDir, named by the date followed by
 * logFileName. The public methods map to the codes 'e', 'w', 'i', 'd' and 'v'.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Logger {
	private static char level = 'v';
	private static Boolean enabled = true;
	private static Boolean writeToFile = true;
	private static int dayOffset = 0;

	private static String logFileName = "Log.txt";
	private static String logDir = "/sdcard/";
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Deletes the file for the date dayOffset days before today; with dayOffset 0 that is today's
	 * file.
	 */
	public static void deleteOldLog(){
		String logName = dateFormat.format(getLogDate()) + logFileName;
		File f = new File(logDir, logName);
		if (f.exists())
			f.delete();
	}
	
	public static void warn(String tag, String msg) {
		Logger.log(tag, msg, 'w');
	}
	
	/**
	 * Any code other than e, i, w or d logs as verbose. When logging is disabled, only the message
	 * is logged, at debug level under the tag "Test", and nothing goes to the file.
	 */
	private static void log(String tag, String msg, char level) {
		if (Logger.enabled) {
			if ('e' == level) {
				Log.e(tag, msg);
			} else if ('i' == level) {
				Log.i(tag, msg);
			} else if ('w' == level) {
				Log.w(tag, msg);
			} else if ('d' == level) {
				Log.d(tag, msg);
			} else {
				Log.v(tag, msg);
			}
			if (Logger.writeToFile) {
				writeLine(String.valueOf(level), tag, msg);
			}
		} else
			Log.d("Test", msg);
	}
	/**
	 * 打开日志文件并写入日志
	 **/
	private static void writeLine(String level, String tag, String msg) {
		// One Date both names the file and stamps the line, so both always agree on the day.
		Date d = new Date();
		String logName = dateFormat.format(d) + logFileName;
		// Each line reads time, level code, tag and message, separated by single spaces.
		String text = timeFormat.format(d) + " " + level + " " + tag+ " " + msg;

		File f = new File(logDir, logName);
		FileWriter outputStrea = null;
		try {
			outputStrea = new FileWriter(f, true);
			BufferedWriter bWriter = new BufferedWriter(outputStrea);
			bWriter.write(new String(text.getBytes(), "utf-8"));
			bWriter.newLine();
			bWriter.close();
			outputStrea.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			AppUtil.closeQuietly(outputStrea);
		}
	}
	private static Date getLogDate() {
		Date date = new Date();
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar rolls a day before the first back into the previous month, e.g. day 1 minus 1
		// becomes that month's last day.
		cal.set(Calendar.DATE, cal.get(Calendar.DATE) - Logger.dayOffset);
		return cal.getTime();
	}
	public static void error(String tag, String msg) {
		Logger.log(tag, msg, 'e');
	}
	public static void debug(String tag, String msg) {
		Logger.log(tag, msg, 'd');
	}
	public static void info(String tag, String msg) {
		Logger.log(tag, msg, 'i');
	}
	public static void verbose(String tag, String msg) {
		Logger.log(tag, msg, 'v');
	}
}
