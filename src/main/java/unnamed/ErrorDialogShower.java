/*
 * On an error tick, hides the progress indicator, stores a new builder in AppUtil.dialogBuilder
 * and shows a cancelable error dialog with Messages.errorMessage and one back button.
 */
package unnamed;

import android.app.AlertDialog;

@SuppressWarnings({ "deprecation" })
final class ErrorDialogShower implements ErrorCallback {
	@Override
	public void onTick() {
		AppUtil.dismissProgress();

		AppUtil.dialogBuilder = new AlertDialog.Builder(AppUtil.appContext);
		AppUtil.dialogBuilder.
		setTitle("错误信息").setMessage(Messages.errorMessage).setCancelable(true)
				.setNegativeButton("返回", new ErrorDialogBackListener(this)).show();
	}
}
