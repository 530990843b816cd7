package unnamed;

/**
 * Receives the reply to deleting a payee, MBS0000141.
 */
public interface DeleteCallback {
	void onResponse(ResponseDeletePayee data);
}
