/*
 * Exit button of the version-check connection failure dialog: it cancels pending requests,
 * finishes the splash activity and kills the process.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Process;

class ExitOnErrorListener implements DialogInterface.OnClickListener {

	final VersionCheckTask owner;
	ExitOnErrorListener(VersionCheckTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RequestTaskManager.getInstance().cancel();
		owner.activity.finish();
		Process.killProcess(Process.myPid());
	}

}
