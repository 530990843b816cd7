package unnamed;

/**
 * Receives every reply that has no slot of its own, parsed as AccountListResponse.
 */
public interface ResponseCallback {
	void onResponse(AccountListResponse data);
}
