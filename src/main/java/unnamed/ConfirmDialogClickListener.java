/*
 * Confirm-button handler that passes the fixed confirm label to an optional StringCallback; with a
 * null callback the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	
	final StringCallback callback;
	
	ConfirmDialogClickListener(StringCallback callback){
		this.callback = callback;
	}
	
	@Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onValue("确定");
        }
    }
}
