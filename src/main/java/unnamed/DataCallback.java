/*
 * A listener receives raw bytes through onData.
 */
package unnamed;

public interface DataCallback {
	void onData(byte[] data);
}
