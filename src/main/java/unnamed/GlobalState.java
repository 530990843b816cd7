package unnamed;

import android.content.Context;

/**
 * The logged-in customer's details from the login reply, shown on the welcome page.
 */
public class GlobalState {
	public static final String RESULT_OK = "000000";
	public static String sdkVersion;
	public static String custName;
	public static String custMessage;
	public static String lastLoginTime;
	public static String custTimes;
	public static String custStatus;

	/** Forgets the last login's details. */
	public static void initState(Context context) {
		custName = null;
		custMessage = null;
		lastLoginTime = null;
		custTimes = null;
		custStatus = null;
	}
}
