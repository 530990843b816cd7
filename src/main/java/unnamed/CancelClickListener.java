/*
 * Dialog button handler that only cancels the dialog it belongs to; onClick never reads the held
 * ActivityRelease reference.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityRelease;

/**
 * 取消按钮
 *
 */
public class CancelClickListener implements DialogInterface.OnClickListener{
	final ActivityRelease releaseActivity;

	public CancelClickListener(ActivityRelease releaseActivityCopy) {
		super();
		this.releaseActivity = releaseActivityCopy;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();		
	}

}
