package unnamed;

/**
 * Receives the version check's reply, MBS0000261.
 */
public interface VersionCallback {
	void onResponse(VersionCheckResponse data);
}
