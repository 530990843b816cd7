package unnamed;

/**
 * The current user's session; AppUtil.resetAppState clears it.
 */
public class UserSession {
	public static Object current;
}
