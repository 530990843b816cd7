/*
 * Dialog button listener that cancels the clicked dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
