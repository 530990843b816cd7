/*
 * Dialog button listener that reports the fixed label "确定" to an optional StringCallback, then
 * cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	
	final StringCallback listener;
	
	/**
	 * With a null callback a click only cancels the dialog.
	 */
	ConfirmDialogListener(StringCallback listener) {
		if (listener != null) {
			this.listener = listener;
		} else
			this.listener = null;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(listener!=null)
		{
			listener.onValue("确定");
		}
		dialog.cancel();
	}

}
