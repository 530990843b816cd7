package unnamed;

/**
 * Receives the SMS code reply, MBS0000161.
 */
public interface AccountInfoCallback {
	void onResponse(ResponseSmsCode data);
}
