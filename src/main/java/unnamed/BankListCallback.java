package unnamed;

/**
 * Receives a page of bank branches, MBS0000011.
 */
public interface BankListCallback {
	void onResponse(ResponseAccountList data);
}
