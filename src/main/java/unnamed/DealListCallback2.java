package unnamed;

/**
 * Receives the transfer records, MBS0000231.
 */
public interface DealListCallback2 {
	void onResponse(TransferQueryResponse data);
}
