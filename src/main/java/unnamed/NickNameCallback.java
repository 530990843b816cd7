package unnamed;

/**
 * Receives the reply to setting the nickname, MBS0000301.
 */
public interface NickNameCallback {
	void onResponse(ResponseAccountAddBasic data);
}
