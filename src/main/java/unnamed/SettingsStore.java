package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the client keeps between runs: the saved mobile number and nickname of the login form, and
 * the reserved message of the last login.
 */
public class SettingsStore {
	private static final String PREFS_NAME = "settings";
	private static SettingsStore instance;

	public static SettingsStore getInstance() {
		if (instance == null)
			instance = new SettingsStore();
		return instance;
	}

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public String getSavedMobile(Context context) {
		return prefs(context).getString("MOBILE_NUM", "");
	}

	public String getSavedNick(Context context) {
		return prefs(context).getString("NICK_NAME", "");
	}

	public String getReservedMessage(Context context) {
		return prefs(context).getString("YULIU_MSG", "");
	}

	public void saveMobile(Context context, String mobile) {
		prefs(context).edit().putString("MOBILE_NUM", mobile).commit();
	}

	public void saveNick(Context context, String nick) {
		prefs(context).edit().putString("NICK_NAME", nick).commit();
	}

	/** Saves the reserved message. */
	public void save(Context context, String message) {
		prefs(context).edit().putString("YULIU_MSG", message).commit();
	}

	public void removeValue(Context context, String key) {
		prefs(context).edit().remove(key).commit();
	}
}
