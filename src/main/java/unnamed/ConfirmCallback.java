package unnamed;

/**
 * Receives an interbank transfer's fee and sequence number, MBS1000211.
 */
public interface ConfirmCallback {
	void onResponse(ResponseTransferInner data);
}
