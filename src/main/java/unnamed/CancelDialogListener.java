/*
 * Cancels the clicked dialog and resets AppUtil.dismissed to false.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		AppUtil.dismissed = false;
	}

}
