package unnamed;

/**
 * Whether a user is logged in; AppUtil.resetAppState clears it.
 */
public class LoginState {
	public static boolean loggedIn;
}
