package unnamed;

/**
 * Count of requests; AppUtil.resetAppState sets it back to 0.
 */
public class RequestState {
	public static int count;
}
