/*
 * Confirm button of the forced-update dialog: it opens the download URL from the version reply in
 * a viewing app and finishes the splash activity, and that dialog offers no other button.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class ForcedUpdateConfirmListener implements DialogInterface.OnClickListener {

	final UpdateCheckCallback owner;
	final VersionCheckResponse info;

	ForcedUpdateConfirmListener(UpdateCheckCallback owner, VersionCheckResponse info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Uri uri = Uri.parse(info.url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		owner.activity.startActivity(intent);
		owner.activity.finish();
	}

}
