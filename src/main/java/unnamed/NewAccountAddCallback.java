package unnamed;

/**
 * Receives the reply to adding an account, MBS0000021.
 */
public interface NewAccountAddCallback {
	void onResponse(AccountAddResponse data);
}
