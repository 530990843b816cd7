package unnamed;

/**
 * Receives the reply to editing a payee, MBS0000131.
 */
public interface EditPayeeCallback {
	void onResponse(ResponseEditPayee data);
}
