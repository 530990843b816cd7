/*
 * Dialog button handler for the main menu screen whose click simply cancels the dialog that raised
 * it.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityMainMenu;

public class DialogCancelListener2 implements DialogInterface.OnClickListener {

	final ActivityMainMenu activity;
	public DialogCancelListener2(ActivityMainMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}

}
