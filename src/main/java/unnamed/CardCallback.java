package unnamed;

/**
 * Receives the card reply, MBS00000211.
 */
public interface CardCallback {
	void onResponse(AccountEditResponse data);
}
