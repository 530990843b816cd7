/*
 * Button handler that resets app state through AppUtil and then cancels the clicked dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ResetAndCancelListener implements DialogInterface.OnClickListener{
	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtil.resetAppState();
		dialog.cancel();
	}
}
