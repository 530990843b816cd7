/*
 * When run, calls refresh on the stored DeferredRefresher with its host's handler, a null second
 * argument, and the saved step and mode.
 */
package unnamed;

class NetworkRetryRunnable implements Runnable {
	final DeferredRefresher target;
	final int step;
	final int mode;

	NetworkRetryRunnable(DeferredRefresher refresher, int i, int j) {
		this.target = refresher;
		this.step = i;
		this.mode = j;
	}

	@Override
	public void run()
	{
		target.refresh(target.host.handler, null, step, mode);
	}
}
