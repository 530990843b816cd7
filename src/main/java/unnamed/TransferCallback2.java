package unnamed;

/**
 * Receives a transfer confirmation's reply, MBS1000121 or MBS0000431.
 */
public interface TransferCallback2 {
	void onResponse(TransferResponse data);
}
