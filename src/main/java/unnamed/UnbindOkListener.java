/*
 * Confirm handler for the unbind success dialog; it calls AppUtil.resetAppState and then cancels
 * the dialog.
 */
package unnamed;

import android.content.DialogInterface;

class UnbindOkListener implements DialogInterface.OnClickListener{
	final UnbindCallback owner;
	
	UnbindOkListener(UnbindCallback pOwner){
		owner = pOwner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		AppUtil.resetAppState();	
		dialog.cancel();
	}
}
