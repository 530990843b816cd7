/*
 * Back-button handler for the error dialog that ErrorDialogShower builds; clicking it cancels the
 * dialog that was clicked.
 */
package unnamed;

import android.content.DialogInterface;

class ErrorDialogBackListener implements android.content.DialogInterface.OnClickListener {
	final ErrorDialogShower dialog;

	ErrorDialogBackListener(ErrorDialogShower dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i1) {
		dialogInterface.cancel();
	}
}
