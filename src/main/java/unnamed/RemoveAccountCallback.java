package unnamed;

/**
 * Receives the reply to removing an account, MBS0000221.
 */
public interface RemoveAccountCallback {
	void onResponse(AccountDelResponse data);
}
