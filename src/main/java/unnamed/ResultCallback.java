package unnamed;

/**
 * Receives a transfer's fee and sequence number, MBS1000111 or MBS0000421.
 */
public interface ResultCallback {
	void onResponse(ResponseTransferInnerFee data);
}
