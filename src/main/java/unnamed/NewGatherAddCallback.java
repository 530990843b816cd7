package unnamed;

/**
 * Receives the reply to adding a payee, MBS0000121.
 */
public interface NewGatherAddCallback {
	void onResponse(AddPayeeResponse data);
}
