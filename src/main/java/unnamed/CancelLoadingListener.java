/*
 * When the dialog is cancelled, stops the timeout wait, cancels the running request task and
 * closes the HTTP connection.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelLoadingListener implements DialogInterface.OnCancelListener {
	@Override
	public void onCancel(DialogInterface dialog) {
		TimeoutManager.getInstance().cancelWait();
		RequestTaskManager.getInstance().cancel();
		HttpConnector.getInstance().closeConnection();
	}
}
