package unnamed;

/**
 * Receives an account's balances, MBS0000031.
 */
public interface BalanceCallback {
	void onResponse(BalanceResponse data);
}
