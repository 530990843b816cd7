package unnamed;

/**
 * Receives the mobile banking reply, MBS0000171.
 */
public interface MobileBankCallback {
	void onResponse(ResponseMobileBank data);
}
