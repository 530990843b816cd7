/*
 * Wraps a DeferredRefresher as a Runnable whose run calls refresh.
 */
package unnamed;

class DeferredRefresh implements Runnable {
	final DeferredRefresher me;

	DeferredRefresh(DeferredRefresher me) {
		this.me = me;
	}

	@Override
	public void run() {
		me.refresh();
	}
}
