package unnamed;

/**
 * Receives an account's transactions, MBS0000061.
 */
public interface TransactionDetailsCallback {
	void onResponse(ResponseTransactionDetails data);
}
