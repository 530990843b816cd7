package unnamed;

/**
 * Receives an interbank transfer's confirmation, MBS1000221.
 */
public interface OuterConfirmTransferCallback {
	void onResponse(ResponseBankRemit data);
}
