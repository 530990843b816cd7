/*
 * Cancel button of the optional update dialog; it skips the update and moves the splash screen on
 * to the tab view.
 */
package unnamed;

import android.content.DialogInterface;

class UpdateCancelListener implements DialogInterface.OnClickListener {

	final UpdateCheckCallback owner;
	UpdateCancelListener(UpdateCheckCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.activity.goToTabView();
	}

}
