package unnamed;

/**
 * Receives TickScheduler's tick, sent by AppUtil.setErrorMessage to show the error dialog.
 */
public interface ErrorCallback {
	void onTick();
}
