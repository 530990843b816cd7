package unnamed;

/**
 * Receives an account's sub-accounts, MBS0000041.
 */
public interface TransferCallback {
	void onResponse(ResponseSubAccount data);
}
