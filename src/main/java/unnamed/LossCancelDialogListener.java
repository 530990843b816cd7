/*
 * Dialog button handler for ManageLossAccount that closes the dialog by cancelling it, leaving the
 * account and request state untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.Loss.ManageLossAccount;

public class LossCancelDialogListener implements DialogInterface.OnClickListener {

	final ManageLossAccount activity;
	
	public LossCancelDialogListener(ManageLossAccount activity){
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {		
		dialog.cancel();
	}
	
	
}
