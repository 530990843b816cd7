/*
 * Dialog button listener whose click cancels the dialog that raised it.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityWelcome;

/** listener on clicking the cancel button */
public class DialogCancelListener3 implements DialogInterface.OnClickListener {
	final ActivityWelcome activity;

	public DialogCancelListener3(ActivityWelcome context) {
		this.activity = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is ignored, so any button wired to this listener closes the dialog.
		dialog.cancel();
	}
}
