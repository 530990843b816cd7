package unnamed;

/**
 * The error text the error dialog shows next.
 */
public class Messages {
	public static String errorMessage;

	public static String lookupError(String msg) {
		return msg;
	}
}
