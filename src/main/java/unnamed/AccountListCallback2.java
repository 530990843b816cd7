package unnamed;

/**
 * Receives the customer's linked accounts, MBS0000071 or MBS0000091.
 */
public interface AccountListCallback2 {
	void onResponse(AccountListDetailResponse data);
}
