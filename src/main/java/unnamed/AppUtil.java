/*
 * Static helpers shared by the app's Android screens: date arithmetic on zero-based months, string
 * splitting and checking, money formatting, file and asset reading, hashing, and dialog and
 * progress display. Most methods keep no state. The dialog helpers share static fields: the show
 * methods set progressDialog and dismissProgress clears it, dialogBuilder holds the last alert
 * built, and several show methods reset dismissed to false. previousMonth, previousQuarterMonth
 * and subtractSixMonths follow Calendar's zero-based months, returning a month index in 0..11 and
 * carrying into the year. The error helpers store the message and context in static fields before
 * calling presenter.sendTick.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityLogo;
import com.bridetor.gx.util.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtil
{
  public static final int REQUEST_CODE = 1234;
  /**
   * The single shared progress dialog. showLoadingDialog, showNonCancelableProgress and
   * showCancelableProgress set it, and dismissProgress cancels it and sets it back to null.
   */
  static ProgressDialog progressDialog;
  public static final int RESULT_CODE_LOGOUT = 11;
  public static final int CODE_TEN = 10;
  private static String label;
  /**
   * Holds the builder of the most recent alert; each dialog method replaces it with a new one.
   */
  public static AlertDialog.Builder dialogBuilder;
  public static int counter;
  public static String message;
  /**
   * Callers must set this before limitMaxWidthQuarter or limitWidthThird run; while it is zero
   * those set a maximum width of zero.
   */
  public static int screenWidth;
  private static OutputStreamWriter logWriter;
  public static Context appContext;
  /**
   * Several dialog methods and setErrorMessage reset this to false before they show anything.
   */
  public static boolean dismissed = false;
  /**
   * Paired with periodCodes by index, so periodLabels[i] is the display text for periodCodes[i].
   */
  public static final String[] periodLabels = { "三个月", "半年", "一年", "二年", "三年", "五年" };
  public static final String[] periodCodes = { "M3", "M6", "Y1", "Y2", "Y3", "Y5" };
  public static final int BASE_YEAR = 1900;

  /**
   * Moves a zero-based month one step forward and returns {year, month}: (2023, 11) gives {2024,
   * 0}, and (2023, 4) gives {2023, 5}.
   */
  public static final int[] nextMonth(int year, int month)
  {
    int[] next = new int[2];
    int m = month + 1;
    if (m > 11) {
      next[0] = (year + 1);
      next[1] = 0;
    } else {
      next[0] = year;
      next[1] = m;
    }
    return next;
  }

  /**
   * Returns a value in [min, min + range). The unsigned shift clears the sign bit, so the
   * remainder is never negative. range must be positive, or the modulus throws
   * ArithmeticException. For example, randomInt(0, 10) gives 0..9.
   */
  public static final int randomInt(int min, int range)
  {
    Random random = new Random();
    return (random.nextInt() >>> 1) % range + min;
  }

  /**
   * Builds yyyyMMdd from a zero-based month: (2024, 0, 5) gives "20240105".
   */
  public static final String formatDate(int year, int month, int day) {
    String m = padTwoDigits(month + 1);
    String d = padTwoDigits(day);
    return new StringBuffer().append(String.valueOf(year)).append(m).append(d).toString();
  }

  /**
   * Pads single digits to two characters: 7 gives "07" and 12 gives "12".
   */
  public static final String padTwoDigits(int value) {
    return value > 9 ? String.valueOf(value) : "0" + value;
  }

  /** Formats a date as MM-dd-yyyy; the month is zero-based. */
  public static final String formatDateMonthFirst(int year, int month, int day) {
    String m = padTwoDigits(month + 1);
    String d = padTwoDigits(day);
    // With the month converted to one-based, (2024, 0, 5) gives "01-05-2024".
    return new StringBuffer().append(m).append("-").append(d).append("-").append(String.valueOf(year)).toString();
  }

  /**
   * Splits text into trimmed lines on \n or \r\n. It drops blank lines and lines whose first
   * character after trimming is '/'. Null input gives null; empty input gives an empty array.
   */
  public static final String[] splitLines(String src)
  {
    if (src == null) {
	return null;
    }
    Vector<String> list = new Vector<String>();
    int start = 0;
    for (int i = 0; i < src.length(); i++)
    {
	String cmd;
    // At a newline, a preceding \r is cut off before the line is trimmed.
    if (src.charAt(i) == '\n') {
	    	if ((i != 0) && (src.charAt(i - 1) == '\r'))
	    		cmd = src.substring(start, i - 1).trim();
	    	else
	    		cmd = src.substring(start, i).trim();
    	if ((cmd != null) && (!cmd.equals("")) && (cmd.charAt(0) != '/'))
    		list.addElement(cmd);
    	// start moves past the newline, so the next line begins after it.
    	start = i + 1;
    } else if (i == src.length() - 1) {
	    	// The last character ends a final line that has no newline after it.
	    	if ((i != 0) && (src.charAt(i - 1) == '\r'))
	    		cmd = src.substring(start, i - 1).trim();
	    	else
	    		cmd = src.substring(start).trim();
    	if ((cmd != null) && (!cmd.equals("")) && (cmd.charAt(0) != '/'))
    		list.addElement(cmd);
    }
    }
    // The array is sized to the kept lines. For example, "a\n\n//x\nb" gives {"a", "b"}: the empty
    // line and the "//x" line are skipped.
    String[] arrstring = new String[list.size()];
    list.copyInto(arrstring);
    return arrstring;
  }

  /**
   * Expects yyyyMMddHHmm followed by seconds: "20240105133005" gives "2024-01-05 13:30:05". Input
   * shorter than 12 characters throws StringIndexOutOfBoundsException.
   */
  public static final String formatDateTime(String src)
  {
    return src.substring(0, 4) + "-" + src.substring(4, 6) + "-" + 
      src.substring(6, 8) + " " + src.substring(8, 10) + ":" + 
      src.substring(10, 12) + ":" + src.substring(12);
  }

  /**
   * Uses the same layout as formatDateTime; every character from index 12 onward becomes the
   * seconds field.
   */
  public static final String formatDateTimeSeconds(String time) {
    String date = time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + 
      time.substring(6, 8) + " " + time.substring(8, 10) + ":" + 
      time.substring(10, 12) + ":" + time.substring(12);
    return date;
  }

  /**
   * Input that already contains a '-' is returned unchanged; otherwise "20240105" gives
   * "2024-01-05".
   */
  public static final String formatDateHyphen(String time) {
    String date = time;
    if (time.indexOf('-') == -1) {
      date = time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + 
        time.substring(6);
    }
    return date;
  }

  /**
   * Takes HH:mm from a "yyyy-MM-dd HH:mm..." string, so "2024-01-05 13:30:05" gives "13:30".
   */
  public static final String extractTime(String date)
  {
    return date.substring(11, 16);
  }

  public static int getCurrentYear()
  {
    return Calendar.getInstance().get(Calendar.YEAR);
  }

  /**
   * Zero-based, as Calendar.MONTH is: January is 0. Callers add one where a calendar month is
   * needed.
   */
  public static int getCurrentMonth()
  {
    return Calendar.getInstance(Locale.CHINESE).get(Calendar.MONTH);
  }

  public static int getDayOfMonth()
  {
    return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
  }

  public static Date getTodayDate()
  {
    DateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd hh:mm");
    // Adds one to the zero-based month to build "yyyy-M-d 00:00". The lenient parser reads this as
    // midnight today in the default time zone. Returns null if parsing fails.
    String fdt = getCurrentYear()+ "-" + (getCurrentMonth()+1)+ "-" +getDayOfMonth()+ " "+"00:00";
    Date parsedDate = null;
    try {
      parsedDate = myFmt.parse(fdt);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return parsedDate;
  }

  /**
   * A click that comes within 800 ms of the last accepted click counts as a double click.
   * lastClickTime changes only when a click is accepted, so a rapid burst keeps comparing against
   * the first click. An interval of zero or less, as when the clock moves back, counts as a new
   * click.
   */
  public static boolean isDoubleClick() {
    boolean isDoubleClick = false;
    long currentTime = System.currentTimeMillis();
    long intval = currentTime - lastClickTime;
    if ((0L < intval) && (intval < 800L))
      isDoubleClick = true;
    else {
      lastClickTime = currentTime;
    }
    return isDoubleClick;
  }

  /**
   * One value shared by every caller of isDoubleClick, so a click on one view can block a click on
   * another within the window.
   */
  private static long lastClickTime = 0L;
  /**
   * Places a white label and the caller's EditText side by side inside an alert. The caller owns
   * the EditText and reads its text in okListener. The EditText must not already have a parent, or
   * addView throws. A button is added only for a non-null listener, and a null or empty title is
   * skipped.
   */
  public static Dialog createInputDialog(Context context, String title, String label, EditText editText, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener)
  {
        LinearLayout layout = new LinearLayout(context);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      layout.setLayoutParams(layoutParams);
      layout.setOrientation(LinearLayout.HORIZONTAL);
      layout.setPadding(10, 10, 10, 10);

      TextView labelView = new TextView(context);
      labelView.setText(label);
      labelView.setTextColor(Color.WHITE);
      labelView.setTextSize(20.0F);
      layout.addView(labelView);

      LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      editParams.setMargins(10, 0, 0, 0);
      layout.addView(editText, editParams);

      AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(context);
    if (!isEmpty(title)) {
	    confirmBuilder.setTitle(title);
    }
      confirmBuilder.setView(layout);

    if (okListener != null) {
	    confirmBuilder.setPositiveButton("确认", okListener);
    }
    if (cancelListener != null) {
	    confirmBuilder.setNegativeButton("返回", cancelListener);
    }
      return confirmBuilder.create();
  }

  public static boolean isValidAmount(String amount)
  {
    // Accepts positive amounts of up to 12 integer digits with no leading zero and optionally one
    // or two decimals. It also accepts nonzero values below one written as 0.x or 0.xx. "12.5" and
    // "0.05" match; "0", "0.00", "012" and "1.234" do not. A null amount throws.
    String amountRegex = "^([1-9]{1})([0-9]{0,11})$|^([1-9]{1})([0-9]{0,11})[\\.]{1}([0-9]{1,2})$|^([0]{1})[\\.]{1}([1-9]{1})([0-9]{0,1})|^([0]{1})[\\.]{1}([0-9]{1})([1-9]{1})$";

    return amount.matches(amountRegex);
  }


  /**
   * Moves a zero-based month one step back: (2024, 0) gives {2023, 11}.
   */
  public static final int[] previousMonth(int year, int month) {
    int[] prev = new int[2];
    int m = month - 1;
    if (m < 0) {
      prev[0] = (year - 1);
      prev[1] = 11;
    } else {
      prev[0] = year;
      prev[1] = m;
    }
    return prev;
  }

  public static void limitMaxWidthQuarter(TextView view) {
    view.setMaxWidth(screenWidth / 4);
  }

  /**
   * Pads one-character month and day strings: ("2024", "1", "5") gives "20240105". Longer or empty
   * strings are appended as they are.
   */
  public static String joinWithPadding(String year, String mon, String day)
  {
    return new StringBuffer().append(year)
      .append(mon.length() == 1 ? "0" + mon : mon).append(day.length() == 1 ? "0" + day : day).toString();
  }

  public static void limitWidthThird(EditText input) {
    input.setMaxWidth(screenWidth / 3);
  }

  public boolean isValidEmailLoose(String email) {
    return email.matches("\\w{0,}\\@\\w{0,}\\.{1}\\w{0,}");
  }

  /**
   * Parses yyyy-MM-dd and returns the weekday label from name, indexed from Sunday.
   */
  public static final String getWeekdayName(String date) {
    String[] name = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Calendar calendar = Calendar.getInstance();
    Date parsedDate = new Date();
    try {
      parsedDate = format.parse(date);
    } catch (ParseException e) {
      log("ParseException = " + e.toString());
    }
    calendar.setTime(parsedDate);
    // DAY_OF_WEEK is 1 for Sunday, so subtracting one indexes name from Sunday. A date
    // that fails to parse falls back to today.
    int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    if (week < 0) {
      week = 0;
    }
    log("week = " + name[week]);
    return name[week];
  }

  public static final boolean isValidEmail(String strEmail)
  {
    String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
    // Flag value 2 is Pattern.CASE_INSENSITIVE.
    Pattern p = Pattern.compile(strPattern, 2);
    Matcher m = p.matcher(strEmail);
    return m.matches();
  }

  /**
   * Replaces every non-overlapping occurrence of find, scanning from left to right. For example,
   * ("a-b-c", "-", "+") appends "a", then "+b", then "+c". find must be non-empty, because the
   * search resumes at start + find.length().
   */
  public static String replaceAllOccurrences(String source, String find, String replace)
  {
    int codeLength = find.length();
    StringBuffer buffer = new StringBuffer();

    int start = source.indexOf(find);
    int end = start;
    if (start == -1)
      buffer.append(source);
    else {
      buffer.append(source.substring(0, start));
    }
    while (start != -1) {
      buffer.append(replace);
      end = source.indexOf(find, start + codeLength);
      if (end == -1)
        buffer.append(source.substring(start + codeLength));
      else {
        buffer.append(source.substring(start + codeLength, end));
      }
      start = end;
    }
    return buffer.toString();
  }

  /**
   * year is not used. Period 1 steps one month back from today and period 3 steps three months
   * back; any other period leaves yearMon as {0, 0}. The result is {year, month, day}.
   */
  public static int[] computeExpiryDateFromNow(int year, int day, int period)
  {
    int[] days = new int[3];

    int[] yearMon = new int[2];
    switch (period)
    {
    case 1:
      yearMon = previousMonth(getCurrentYear(), getCurrentMonth());
      break;
    case 3:
      int currentYear = getCurrentYear();
      int currentMonth = getCurrentMonth();
      yearMon = previousQuarterMonth(currentYear, currentMonth);
    }

    // Years ending in 00 are leap years only when divisible by 400; other years when divisible by
    // 4. So 2000 is a leap year and 1900 is not.
    boolean isLeapYear = ((String.valueOf(yearMon[0]).endsWith("00")) && (yearMon[0] % 400 == 0))
      || ((!String.valueOf(yearMon[0]).endsWith("00")) && (yearMon[0] % 4 == 0));

    // With zero-based months, index 1 is February. Day 30 in a non-leap year becomes {year, 2, 1}.
    if ((yearMon[1] == 1) && (day > (isLeapYear ? 29 : 28)))
    {
      days[1] = (yearMon[1] + 1);
      days[2] = 1;
    }
    else if (((yearMon[1] == 3) || (yearMon[1] == 5) || (yearMon[1] == 8) || (yearMon[1] == 10)) && 
      (day == 31)) {
      // Indexes 3, 5, 8 and 10 are the 30-day months, so day 31 rolls over to the first of the
      // next month.
      days[1] = (yearMon[1] + 1);
      days[2] = 1;
    } else {
      days[1] = yearMon[1];
      days[2] = day;
    }
    days[0] = yearMon[0];
    return days;
  }

  /**
   * Compares against the literal value of Environment.MEDIA_MOUNTED.
   */
  public static final boolean isSdCardMounted() {
    return "mounted".equals(Environment.getExternalStorageState());
  }

  /**
   * Steps a zero-based month three back: (2024, 1) gives {2023, 10} and (2024, 5) gives {2024, 2}.
   */
  public static final int[] previousQuarterMonth(int year, int month) {
    int[] prev = new int[2];
    int m = month - 3;
    if (m < 0) {
      prev[0] = (year - 1);
      prev[1] = (m + 12);
    } else {
      prev[0] = year;
      prev[1] = m;
    }
    return prev;
  }

  /**
   * Reads the whole file in 256-byte chunks. It prints the stack trace and returns null when the
   * file cannot be opened or read. The finally block closes the stream on every path.
   */
  public static final byte[] readFileBytes(String fileName) {
    File file = new File(fileName);
    byte[] fileBytes = null;
    FileInputStream input = null;
    try {
      input = new FileInputStream(file);
      byte[] temp = new byte[256];

      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      while (true)
      {
        int readLen = input.read(temp);
        if (readLen <= 0)
          break;
        outStream.write(temp, 0, readLen);
      }

      fileBytes = outStream.toByteArray();
    }
    catch (Exception e) {
      e.printStackTrace();
      return fileBytes;
    } finally {
      closeQuietly(input);
    }
    return fileBytes;
  }

  /**
   * Accepts null, so finally blocks can call it even when opening the stream failed. A failure to
   * close is printed and not thrown.
   */
  public static void closeQuietly(Closeable input) {
    if (input != null) {
      try {
        input.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Strictly later: equal times give false.
   */
  public static final boolean isAfter(Date one, Date other) {
    return one.getTime() > other.getTime();
  }

  /**
   * Null or empty gives "", "5" gives "05", and "12" stays as it is.
   */
  public static final String padLeadingZero(String monthOrDay) {
    String newStr = null;
    if (isEmpty(monthOrDay))
      newStr = "";
    else if (monthOrDay.length() == 1) {
      System.out.println("0" + monthOrDay);
      newStr = "0" + monthOrDay;
    } else {
      newStr = monthOrDay;
    }
    return newStr;
  }

  public static Date parseDateMinusDays(String date, int days) throws ParseException {
    // The format matches the output of formatDateMonthFirst; any other layout throws
    // ParseException.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
    Date dt = simpleDateFormat.parse(date);

    Calendar can = Calendar.getInstance();
    can.setTime(dt);
    int day = can.get(Calendar.DAY_OF_YEAR);
    // The lenient calendar carries a negative day into the previous year,
    // so "01-03-2024" minus 5 days gives 29 December 2023.
    can.set(Calendar.DAY_OF_YEAR, day - days);
    return can.getTime();
  }

  /**
   * Cuts to two digits after the first dot without rounding. "12.349" gives "12.34", while "12.3"
   * and input with no dot are returned unchanged.
   */
  public static final String truncateToTwoDecimals(String amount) {
    String result = null;
    int dotIndex = amount.indexOf(".");
    if (dotIndex == -1)
      result = amount;
    else if (amount.length() < dotIndex + 4)
      result = amount;
    else {
      result = amount.substring(0, dotIndex + 3);
    }
    return result;
  }

  public static String getSdkVersion()
  {
    // Build.VERSION.SDK is the API level as a string.
    String sdkVersion = Build.VERSION.SDK;
    log("SDK Levle = " + sdkVersion);
    return sdkVersion;
  }

  public static String getOsVersion()
  {
    String osVersion = Build.VERSION.RELEASE;
    log("VERSION RELEASE = " + osVersion);
    return osVersion;
  }

  public static final void exitToHome(Activity current) {
    Intent i = new Intent(Intent.ACTION_MAIN);
    i.addCategory(Intent.CATEGORY_HOME);
    // System.exit ends the process right after the home
    // screen is requested, so nothing after this call runs.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    current.startActivity(i);
    System.exit(-1);
  }

  /**
   * The screen stays on only while this activity's window is showing.
   */
  public static final void keepScreenOn(Activity activity) {
    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  /**
   * Finds any character repeated repeatedTimes times in a row. For 3, the pattern is (.)(\1){2},
   * so "a111b" matches and "1121" does not. Null or empty input, a count below two, or a string
   * shorter than the count gives false.
   */
  public static boolean hasRepeatedChars(String source, int repeatedTimes)
  {
    boolean hasRepeatedChars = false;
    if ((!isEmpty(source)) && (repeatedTimes > 1) && (source.length() >= repeatedTimes))
    {
      Pattern p = Pattern.compile("(.)(\\1){" + (repeatedTimes - 1) + "}");
      Matcher m = p.matcher(source);
      if (m.find()) {
        hasRepeatedChars = true;
      }
    }
    return hasRepeatedChars;
  }

  /**
   * Returns true when the characters contain a run with a constant step
   * (such as 1234 or 9876) of at least {@code length - 1} equal differences.
   */
  public static boolean hasSequentialChars(String source, int length)
  {
    // A digit becomes its numeric value and any other character its char code, so letters can form
    // runs too, as in "abcd".
    char[] chars = source.toCharArray();
    int[] values = new int[chars.length];
    for (int i = 0; i < values.length; i++) {
      try {
        values[i] = Integer.parseInt(String.valueOf(chars[i]));
      } catch (Exception e) {
        values[i] = chars[i];
      }
    }
    int runLength = 1;
    // Starts at a value that no difference between two digit values can equal, so the first
    // difference always starts a new run.
    int lastStep = 10000;
    for (int i = 0; i < values.length; i++) {
      if (i + 1 != values.length) {
        // runLength counts equal differences one after another. For "1234" with length 4, the
        // steps -1, -1, -1 bring runLength to 3 at i = 2, so it returns true. "123" reaches only 2
        // and returns false.
        int step = values[i] - values[i + 1];
        if (lastStep == step) {
          runLength++;
          if (runLength >= length - 1) {
            return true;
          }
        } else {
          runLength = 1;
          lastStep = step;
        }
      }
    }
    return false;
  }

  public static boolean isValidDecimalFormat(String number)
  {
    // False for null or empty input, a leading dot, or more than one dot. "1.5" and "15." pass;
    // ".5" and "1.2.3" fail.
    return isEmpty(number) ? false : !number.substring(0, 1).equals(".") && number.indexOf(".") == number.lastIndexOf(".");
  }

  public static String normalizeDecimal(String number)
  {
    String result;
    // The input must be non-empty. A leading dot gains a zero, and strings with a dot shorter than
    // three characters gain a trailing zero: ".5" gives "0.5" and "1." gives "1.0".
    if (number.charAt(0) == '.')
      result = "0" + number;
    else
      result = number;
    if (result.length() < 3 && result.indexOf(".") != -1) {
      result = result + "0";
    }
    return result;
  }

  /**
   * Returns null unless end is greater than begin. Otherwise both ends are included and values
   * below 10 are zero-padded: (8, 11) gives {"08", "09", "10", "11"}.
   */
  public static String[] buildDayRange(int begin, int end)
  {
    String[] dayRange = (String[])null;

    if (end <= begin) {
      return dayRange;
    }

    dayRange = new String[end - begin + 1];
    for (int i = 0; i < dayRange.length; i++) {
      int day = begin + i;
      dayRange[i] = String.valueOf(day);
      if (day < 10) {
        dayRange[i] = ("0" + dayRange[i]);
      }
    }
    return dayRange;
  }

  public static final void setFullscreen(Activity activity)
  {
    // requestWindowFeature must run before the content view is set.
    activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    activity
      .getWindow()
      .setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN, 
      WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  /**
   * Splits on ch, trims each piece, and keeps empty pieces between separators. A trailing
   * separator adds no last empty piece: "a, b," with ',' gives {"a", "b"}, and ",a" gives {"",
   * "a"}. Empty input gives an empty array.
   */
  public static final String[] splitTrim(String src, char ch)
  {
    if (src == null)
      return null;
    Vector<String> comps = new Vector<String>();
    int start = 0;
    for (int i = 0; i < src.length(); i++)
      if (src.charAt(i) == ch) {
        comps.addElement(src.substring(start, i).trim());
        start = i + 1;
      } else if (i == src.length() - 1) {
        comps.addElement(src.substring(start).trim());
        break;
      }
    String[] out = new String[comps.size()];
    comps.copyInto(out);
    return out;
  }

  public static String getDeviceModel()
  {
    String model = Build.MODEL;
    log("MODEL = " + model);
    return model;
  }

  /**
   * Periods 3 and 6 count back from the given year and month. Period 1 still uses today's date,
   * and other periods leave {0, 0}. Here month value 2 gets the February limit, and 4, 6, 9 and 11
   * get the 30-day limit. For example, {2023, 2} with day 29 gives {2023, 3, 1}.
   */
  public static int[] computeExpiryDate(int year, int month, int day, int period)
  {
    int[] days = new int[3];
    int[] yearMon = new int[2];

    switch (period)
    {
    case 1:
      yearMon = previousMonth(getCurrentYear(), getCurrentMonth());
      break;
    case 3:
      yearMon = previousQuarterMonth(year, month);
      break;
    case 6:
      yearMon = subtractSixMonths(year, month);
    }

    boolean isLeapYear = ((String.valueOf(yearMon[0]).endsWith("00")) && (yearMon[0] % 400 == 0))
      || ((!String.valueOf(yearMon[0]).endsWith("00")) && (yearMon[0] % 4 == 0));

    if ((yearMon[1] == 2) && (day > (isLeapYear ? 29 : 28)))
    {
      days[1] = (yearMon[1] + 1);
      days[2] = 1;
    }
    else if (((yearMon[1] == 4) || (yearMon[1] == 6) || (yearMon[1] == 9) || (yearMon[1] == 11)) && 
      (day == 31)) {
      days[1] = (yearMon[1] + 1);
      days[2] = 1;
    } else {
      days[1] = yearMon[1];
      days[2] = day;
    }
    days[0] = yearMon[0];
    return days;
  }

  /**
   * ACTION_CALL dials at once with no confirmation screen and needs the CALL_PHONE permission.
   */
  public static final void callPhone(String phone, Activity activity) {
    String uriStr = "tel:" + phone;
    activity.startActivity(new Intent(Intent.ACTION_CALL, 
      Uri.parse(uriStr)));
  }

  /**
   * Returns null when the asset cannot be opened or read; the stream is closed either way.
   */
  public static byte[] readAssetBytes(Context context, String fileName)
  {
    AssetManager assetManager = context.getAssets();

    byte[] fileBytes = null;
    InputStream input = null;
    try {
      input = assetManager.open(fileName);
      byte[] temp = new byte[256];

      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      while (true)
      {
        int readLen = input.read(temp);
        if (readLen <= 0)
          break;
        outStream.write(temp, 0, readLen);
      }

      fileBytes = outStream.toByteArray();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeQuietly(input);
    }
    return fileBytes;
  }

  /** Reads an asset as UTF-8 text with carriage returns removed. */
  public static String readAssetText(Context context, String fileName)
  {
    AssetManager assetManager = context.getAssets();

    String text = null;
    InputStream input = null;
    try {
      input = assetManager.open(fileName);
      byte[] temp = new byte[256];

      ByteArrayOutputStream outStream = new ByteArrayOutputStream();
      while (true)
      {
        int readLen = input.read(temp);
        if (readLen <= 0)
          break;
        outStream.write(temp, 0, readLen);
      }

      byte[] fileBytes = outStream.toByteArray();
      text = new String(fileBytes, "UTF-8");
      // The finally block still runs after this return, so the stream is closed before the text
      // reaches the caller.
      return text.replaceAll("\r", "");
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      closeQuietly(input);
    }
    // Reached only after an IOException, when text is still null.
    return text;
  }

  /**
   * Returns null when the asset cannot be opened. The caller owns the stream it gets back and must
   * close it.
   */
  public static InputStream openAsset(Context context, String fileName)
  {
    InputStream input = null;
    AssetManager assetManager = context.getAssets();
    try {
      input = assetManager.open(fileName);
    } catch (IOException e) {
      e.printStackTrace();
    }
    return input;
  }

  /**
   * Steps a zero-based month six back: (2024, 3) gives {2023, 9} and (2024, 8) gives {2024, 2}.
   */
  public static final int[] subtractSixMonths(int year, int month) {
    int[] prev = new int[2];
    int m = month - 6;
    if (m < 0) {
      prev[0] = (year - 1);
      prev[1] = (m + 12);
    } else {
      prev[0] = year;
      prev[1] = m;
    }
    return prev;
  }

  public static String getDeviceId(Context context)
  {
    // The TelephonyManager getters need the READ_PHONE_STATE permission and throw
    // SecurityException without it.
    TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    String deviceId = tm.getDeviceId();
    tm.getLine1Number();
    tm.getSimSerialNumber();
    tm.getSubscriberId();
    return deviceId;
  }

  public static String getSubscriberId(Context context)
  {
    TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    tm.getDeviceId();
    tm.getLine1Number();
    tm.getSimSerialNumber();
    return tm.getSubscriberId();
  }

  /**
   * Code "401" swaps msg for a fixed re-login text and a button handled by ResetAndCancelListener.
   * Any other code shows msg with a back button. errorCode must not be null.
   */
  public static void showErrorDialog(Context activity, String errorCode, String title, String msg)
  {
    dismissed = false;
    dialogBuilder = new AlertDialog.Builder(activity);
    if (errorCode.equals("401"))
      dialogBuilder.setTitle(title).setMessage("尊敬的用户，由于您长时间未操作，需要重新登录！").setCancelable(true)
        .setPositiveButton("重新登录", new ResetAndCancelListener())
        .show();
    else
      dialogBuilder.setTitle(title).setMessage(msg).setCancelable(true)
        .setNegativeButton("返回", new CancelOnlyListener())
        .show();
  }

  /**
   * Back key and outside touches are ignored, so its one button is the only way to close it.
   */
  public static void showMessageDialog(Context activity, String title, String msg)
  {
    dialogBuilder = new AlertDialog.Builder(activity);
    dialogBuilder.setTitle(title).setMessage(msg).setCancelable(false)
      .setNegativeButton("返回", new CancelDialogListener())
      .show();
  }

  /**
   * Has a single confirm button handled by ConfirmDialogListener, which wraps the caller's
   * listener.
   */
  public static void showConfirmDialog(Context activity, String msg, StringCallback listener)
  {
    dismissed = false;
    dialogBuilder = new AlertDialog.Builder(activity);
    dialogBuilder.setTitle("提示").setMessage(msg).setCancelable(true)
      .setPositiveButton("确定", new ConfirmDialogListener(listener))
      .show();
  }

  public static void showTitledConfirmDialog(String title, Context activity, String msg, StringCallback listener)
  {
    dismissed = false;
    dialogBuilder = new AlertDialog.Builder(activity);
    dialogBuilder.setTitle(title).setMessage(msg).setCancelable(true)
      .setPositiveButton("确定", new OkDialogListener(listener))
      .show();
  }

  /**
   * Unlike the other confirm dialogs, this one adds a cancel button handled by
   * DismissDialogListener and does not reset dismissed.
   */
  public static void showConfirmWithCancel(Context activity, String msg, StringCallback listener)
  {
    dialogBuilder = new AlertDialog.Builder(activity);
    dialogBuilder.setTitle("提示").setMessage(msg).setCancelable(true)
      .setPositiveButton("确定 ", new ConfirmDialogClickListener(listener))
      .setNegativeButton("取消", new DismissDialogListener())
      .show();
  }

  public static void showAlertWithConfirm(Context activity, String msg)
  {
    dismissed = false;
    dialogBuilder = new AlertDialog.Builder(activity);
    dialogBuilder.setTitle("提示").setMessage(msg).setCancelable(true)
      .setNegativeButton("确定", new CloseDialogListener())
      .show();
  }

  /**
   * Overwrites progressDialog without closing a dialog it already holds, so dismissProgress
   * reaches only the latest one.
   */
  public static void showLoadingDialog(Context activity)
  {
    HttpConnector.debugMode = false;
    progressDialog = new ProgressDialog(activity);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    progressDialog.setTitle("请稍候");
    progressDialog.setMessage("读取中...");
    progressDialog.setIndeterminate(false);
    progressDialog.setCancelable(false);
    progressDialog.show();
  }

  /**
   * Clearing the field makes a second call do nothing.
   */
  public static void dismissProgress() {
    if (progressDialog != null) {
      progressDialog.cancel();
      progressDialog = null;
    }
  }

  public static final void showToast(Context ctx, String msg, boolean isShowLongTime) {
    if (isShowLongTime)
      Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    else
      Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show();
  }

  private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(
    "yyyy-MM-dd HH:mm:ss");

  public static void startActivity(Class clazz, Context context)
  {
    Intent newIntent = new Intent(context, clazz);

    context.startActivity(newIntent);
  }

  /**
   * The body is empty, so every log call in this class discards its message.
   */
  public static final void log(String message)
        {
  }

  public static boolean isEmpty(String str)
  {
    return (str == null) || ("".equals(str));
  }

  /**
   * Reads four bytes as little-endian: {0x01, 0x02, 0x00, 0x00} gives 0x0201 = 513. The mask after
   * each shift removes sign extension from negative bytes. The array needs at least four elements.
   */
  public static int bytesToInt(byte[] bytes) {
    int addr = bytes[0] & 0xFF;
    addr |= bytes[1] << 8 & 0xFF00;
    addr |= bytes[2] << 16 & 0xFF0000;
    addr |= bytes[3] << 24 & 0xFF000000;
    return addr;
  }

  /** Little-endian counterpart of {@link #bytesToInt(byte[])}. */
  public static byte[] intToBytes(int value) {
    // 513 gives {0x01, 0x02, 0x00, 0x00}. The byte cast keeps only the low eight bits of the
    // shifted top byte.
    return new byte[] { (byte) (value & 0xFF), (byte) ((0xFF00 & value) >> 8),
      (byte) ((0xFF0000 & value) >> 16), (byte) ((0xFF000000 & value) >> 24) };
  }

  /**
   * Also counts general and CJK punctuation and full-width forms, so a full-width comma or a curly
   * quote returns true.
   */
  public static boolean isChinese(char ch) {
    Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
    return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
      || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
      || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
      || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
      || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
      || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
  }

  /**
   * Returns the application meta-data value for key as a string. Returns null when the key is
   * absent or the lookup throws.
   */
  public static String getMetaDataString(Context context, String key) { Object value = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
      if (applicationInfo != null) {
        if (applicationInfo.metaData != null)
          value = applicationInfo.metaData.get(key);
      }
    }
    catch (Exception localException) {
		}
    if (value != null) {
      return value.toString();
    }
    return null; }

  public static final String formatChineseDate(String str) {
    // "20240105" gives "2024年01月05日". Input shorter than six characters throws.
    return str.substring(0, 4) + "年" + str.substring(4, 6) + "月" + str.substring(6) + "日";
  }

  public static final String formatMoney(String src)
  {
    String money = null;
    if (!isEmpty(src)) {
      // BigDecimal throws NumberFormatException for input that is not a number.
      BigDecimal bigDecimal = new BigDecimal(src);
      DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
      // "0.5" gives "0.50", "-500" gives "-500.00" and "1234.5" gives "1,234.50". The exact string
      // "0.00" is returned unchanged.
      money = !src.equals("0.00") ? decimalFormat.format(bigDecimal) : "0.00";
    }
    return money;
  }

  public static final String formatPrice(String src) {
    String price = null;
    if (!isEmpty(src)) {
      BigDecimal bigDecimal = new BigDecimal(src);
      // US symbols keep the dot as the decimal separator whatever the device locale, and there is
      // no grouping.
      DecimalFormat decimalFormat = new DecimalFormat("####.00", new DecimalFormatSymbols(Locale.US));
      // "####.00" drops the leading zero of values below one, so input that starts with "0" gets
      // it back: "0.5" gives "0.50". "12.3" gives "12.30", and "0.00" is returned as it is.
      price = !src.equals("0.00") ? src.substring(0, 1).equals("0") ? "0" + decimalFormat.format(bigDecimal) : decimalFormat
        .format(bigDecimal) : "0.00";
    }
    return price;
  }

  /**
   * Keeps the first six and last four characters and replaces the rest with stars. A 16-character
   * number gets six stars. Input shorter than ten characters makes replace throw.
   */
  public static final String maskMiddle(String cardNo) {
    StringBuffer sb = new StringBuffer(cardNo);

    String starStr = "";
    for (int s = 0; s < sb.length() - 10; s++) {
      starStr = starStr + "*";
    }
    sb.replace(6, sb.length() - 4, starStr);
    return sb.toString();
  }

  /**
   * Returns 32 uppercase hex characters of the MD5 of the UTF-8 bytes. A byte below 0x10 gets a
   * leading zero so each byte takes two digits.
   */
  public static String md5Hex(String str) {
    MessageDigest digest = null;
    try {
      digest = MessageDigest.getInstance("MD5");
      digest.reset();
      digest.update(str.getBytes("UTF-8"));
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    byte[] hash = digest.digest();
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < hash.length; i++) {
      if (Integer.toHexString(hash[i] & 0xFF).length() == 1) {
        buffer.append("0").append(Integer.toHexString(hash[i] & 0xFF));
      } else {
        buffer.append(Integer.toHexString(hash[i] & 0xFF));
      }
    }
    return buffer.toString().toUpperCase();
  }

  public static String sha1Hex(String str) {
    MessageDigest digest = null;
    try {
      digest = MessageDigest.getInstance("SHA-1");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // getBytes() uses the platform default charset, which is UTF-8 on Android.
    byte[] hash = digest.digest(str.getBytes());
    char[] hex = new char[hash.length * 2];
    for (int i = 0; i < hash.length; i++) {
      // The high nibble comes first, giving 40 uppercase hex characters: 0xA7 gives 'A' then '7'.
      hex[i * 2] = HEX_DIGITS[(hash[i] & 0xF0) >>> 4];
      hex[i * 2 + 1] = HEX_DIGITS[hash[i] & 0xF];
    }
    return new String(hex);
  }

  /**
   * Returns the same Bitmap object when it is already at the target size. Otherwise it returns a
   * filtered, scaled copy and leaves the source as it is.
   */
  public static Bitmap scaleBitmap(Bitmap bMap, int newWidth, int newHeight) {
    Bitmap bMapScale = null;

    if ((bMap.getWidth() == newWidth) && (bMap.getHeight() == newHeight)) {
      bMapScale = bMap;
    } else {
      Matrix matrix = new Matrix();
      matrix.postScale((float) newWidth / bMap.getWidth(), (float) newHeight / bMap.getHeight());
      bMapScale = Bitmap.createBitmap(bMap, 0, 0, bMap.getWidth(), bMap
        .getHeight(), matrix, true);
    }
    return bMapScale;
  }

  public static void attachFocusListener(EditText input) {
    input.setOnFocusChangeListener(new AmountFocusListener(input));
  }

  /**
   * Sets the list's height to the sum of its rows plus its dividers. measure(0, 0) passes
   * UNSPECIFIED specs, so each row reports its natural height. Without an adapter, nothing
   * changes.
   */
  public static void fitListViewHeight(ListView listView) {
    ListAdapter adapter = listView.getAdapter();
    int totalHeight = 0;

    if (adapter != null)
    {
      int count = adapter.getCount();
      View listItem = null;
      for (int i = 0; i < count; i++) {
         listItem = adapter.getView(i, null, listView);
        listItem.measure(0, 0);
        totalHeight += listItem.getMeasuredHeight();
      }

      ViewGroup.LayoutParams params = listView.getLayoutParams();
      int dividerHeight = listView.getDividerHeight();
      // Each gap between rows has one divider. Three rows of 50 px with 2 px dividers give 150 + 2
      // × 2 = 154.
      params.height = (totalHeight + dividerHeight * (adapter.getCount() - 1));

      listView.setLayoutParams(params);
    }
  }

  public static final void installApk(Activity activity, String apkName) {
    try {
      // apkName is appended straight to the storage path, so it must start with a separator, as in
      // "/app.apk".
      String apkPath = Environment.getExternalStorageDirectory().getPath() + apkName;
      log("apk path = " + apkPath);
      File toInstall = new File(apkPath);
      Intent intent = new Intent();
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction(Intent.ACTION_VIEW);
      intent.setDataAndType(Uri.fromFile(toInstall), "application/vnd.android.package-archive");
      activity.startActivity(intent);
    } catch (Exception e) {
      log("installAPK Exception = " + e.toString());
    }
  }

  /**
   * Builds a string of len decimal digits, each from randomInt(0, 10); len 0 gives "".
   */
  public static String randomString(int len) {
    StringBuffer sBuf = new StringBuffer(len);
    for (int i = 0; i < len; i++) {
      int rand = randomInt(0, 10);
      sBuf.append(rand);
    }
    return sBuf.toString();
  }

  /** Closes the current screen unless it is the login screen and clears the session state. */
  public static void resetAppState()
  {
    log("ActivityLogo.activity=>>>>    " + ActivityLogo.currentActivity);
    // currentActivity must be non-null: null is not an instance of ActivityLogin, so it would
    // reach setResult.
    if (!(ActivityLogo.currentActivity instanceof ActivityLogin)) {
      ActivityLogo.currentActivity.setResult(RESULT_CODE_LOGOUT);
      ActivityLogo.currentActivity.finish();
    }
    UserSession.current = null;
    LoginState.loggedIn = false;
    RequestState.count = 0;
    MyApplication.clearActivityList();
    log("ActivityLogin.currentActivity" + ActivityLogin.currentActivity);
    if (ActivityLogin.currentActivity != null) {
      ActivityLogin.currentActivity.showMainMenu();
    }
  }

  public final void buildExternalGameIntent()
  {
    new Intent()
      .setComponent(new ComponentName("com.droidnova.android.games.vortex",
        "com.droidnova.android.games.vortex..Vortex"));
  }

    /**
     * The cancel and dismiss listeners are attached by both progress variants below.
     */
    static DialogInterface.OnCancelListener cancelListener = new CancelLoadingListener();

    static DialogInterface.OnDismissListener dismissListener = new DismissLoadingListener();
    public static ErrorCallback callback = new ErrorDialogShower();
    /**
     * presenter is built once, when the class loads, around callback. setErrorMessage and
     * handleError reach it through sendTick.
     */
    public static TickScheduler presenter = new TickScheduler(callback);
    public static TextWatcher textWatcher = new InputTextWatcher();
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Stores msg and the context in static fields before calling sendTick, so what runs next can
     * read Messages.errorMessage and appContext. code is not used.
     */
    public static void setErrorMessage(Context context, String code,
                                       String msg) {
        dismissed = false;
        Messages.errorMessage = msg;
        appContext = context;
        presenter.sendTick();
    }

    /**
     * Looks msg up through Messages.lookupError; a null result falls back to a fixed prefix plus
     * the raw msg. Unlike setErrorMessage, this leaves dismissed as it is, and code is not used.
     */
    public static void handleError(Context context, String code, String msg) {
        appContext = context;
        String errMsg = Messages.lookupError(msg);
        Messages.errorMessage = (errMsg == null ? "未知错误：" + msg
                : errMsg);
        presenter.sendTick();
    }

    /**
     * The same spinner as showLoadingDialog, plus the shared cancel and dismiss listeners. Neither
     * back nor an outside touch closes it.
     */
    public static void showNonCancelableProgress(Context activity) {
        HttpConnector.debugMode = false;
        AppUtil.progressDialog = new ProgressDialog(activity);
        AppUtil.progressDialog.setCanceledOnTouchOutside(false);
        AppUtil.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        AppUtil.progressDialog.setTitle("请稍候");
        AppUtil.progressDialog.setMessage("读取中...");
        AppUtil.progressDialog.setIndeterminate(false);
        AppUtil.progressDialog.setCancelable(false);
        AppUtil.progressDialog.setCanceledOnTouchOutside(false);
        AppUtil.progressDialog.setOnCancelListener(cancelListener);
        AppUtil.progressDialog.setOnDismissListener(dismissListener);
        AppUtil.progressDialog.show();
    }

    /**
     * Back cancels this dialog, which calls cancelListener and also dismissListener. Outside
     * touches are ignored.
     */
    public static void showCancelableProgress(Context activity) {
        HttpConnector.debugMode = false;
        AppUtil.progressDialog = new ProgressDialog(activity);
        AppUtil.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        AppUtil.progressDialog.setTitle("请稍候");
        AppUtil.progressDialog.setCanceledOnTouchOutside(false);
        AppUtil.progressDialog.setMessage("读取中...");
        AppUtil.progressDialog.setIndeterminate(false);
        AppUtil.progressDialog.setCancelable(true);
        AppUtil.progressDialog.setOnCancelListener(cancelListener);
        AppUtil.progressDialog.setOnDismissListener(dismissListener);
        AppUtil.progressDialog.show();
    }

    /**
     * Returns {month, day, year}, a different order from the other date helpers. When interval is
     * 7 or less, the first branch ignores interval. It subtracts 7 from today's day number plus
     * the previous month's length. On 3 March 2023 that gives {1, 24, 2023}: previous month index
     * 1, not a leap year, 3 + 28 - 7.
     */
    public static int[] computeDateBeforeDays(int interval) {
        int[] date = new int[3];
        int[] yearMon = previousMonth(getCurrentYear(),
                getCurrentMonth());

        if (interval - 7 <= 0) {
            log("Common.getMonth = " + getCurrentMonth());
            log("Common.yearMon = " + yearMon[1]);
            boolean isLeapYear = ((String.valueOf(yearMon[0]).endsWith("00")) && (yearMon[0] % 400 == 0))
                    || ((!String.valueOf(yearMon[0]).endsWith("00")) && (yearMon[0] % 4 == 0));

            if (yearMon[1] == 1)
                date[1] = (getDayOfMonth() + (isLeapYear ? 29 : 28) - 7);
            else if (((yearMon[1] == 3) || (yearMon[1] == 5)
                    || (yearMon[1] == 8) || (yearMon[1] == 10)))
                date[1] = (getDayOfMonth() + 30 - 7);
            else {
                date[1] = (getDayOfMonth() + 31 - 7);
            }

            date[0] = yearMon[1];
            date[2] = yearMon[0];
        } else {
            // For interval above 7 the result is {current month, interval - 7, current year}.
            date[0] = getCurrentMonth();
            date[1] = (interval - 7);
            date[2] = getCurrentYear();
        }

        return date;
    }

}
