package unnamed;

/**
 * Receives the reply to a loss report, MBS9000111.
 */
public interface ActionCallback {
	void onResponse(AccountLossResponse data);
}
