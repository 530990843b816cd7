/*
 * Confirm button of the optional update dialog: it opens the update URL from the version reply in
 * a viewing app, then finishes the splash activity instead of going to the tab view.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final UpdateCheckCallback owner;
	final VersionCheckResponse info;

	UpdateConfirmListener(UpdateCheckCallback owner, VersionCheckResponse info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		System.out.println("url--" + info.url);
		Uri uri = Uri.parse(info.url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		owner.activity.startActivity(intent);
		owner.activity.finish();
	}

}
