/*
 * When the dialog is dismissed, sets HttpConnector.debugMode, stops the timeout wait, cancels the
 * request task, closes the connection and logs the stop.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissLoadingListener implements DialogInterface.OnDismissListener {
	@Override
	public void onDismiss(DialogInterface dialog) {
		HttpConnector.debugMode = true;
		TimeoutManager.getInstance().cancelWait();
		RequestTaskManager.getInstance().cancel();
		HttpConnector.getInstance().closeConnection();
		AppUtil.log("Stop  When  DissmissLoding");
	}
}
