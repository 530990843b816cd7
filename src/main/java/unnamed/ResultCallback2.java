package unnamed;

/**
 * Receives the login reply, MBS0000051.
 */
public interface ResultCallback2 {
	void onResponse(ResponseLogin data);
}
