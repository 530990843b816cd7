/*
 * Button handler that cancels its dialog, which also fires any cancel listener that dialog has.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelOnlyListener implements DialogInterface.OnClickListener{
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
