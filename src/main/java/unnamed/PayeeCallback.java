package unnamed;

/**
 * Receives the saved payees, MBS0000111.
 */
public interface PayeeCallback {
	void onResponse(ResponseCheckPayee data);
}
