package unnamed;

/**
 * Receives the reply to setting the reserved message, MBS0000351.
 */
public interface ReservedMessageCallbackBase {
	void onResponse(ResponseAccountAddSimple data);
}
