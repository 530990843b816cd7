/*
 * Runnable that calls focusableViewAvailable on the container's list view, passing the list view
 * itself.
 */
package unnamed;

class FocusRunnable implements Runnable {
	final ListContainer host;
	FocusRunnable(ListContainer container)
	{
		super();
		host = container;
	}
	@Override
	public void run()
	{
		host.listView.focusableViewAvailable(host.listView);
	}
}
