/*
 * Opens ActivityWelTransfer from the welfare detail screen with request code 10, passing the first
 * two entries of detailValues as acct and name.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityPublicWelFareDetail;
import com.bridetor.gx.ui.ActivityWelTransfer;

public class WelfareDetailClickListener implements View.OnClickListener {
	final ActivityPublicWelFareDetail detailActivity;

	public WelfareDetailClickListener(ActivityPublicWelFareDetail detailActivity) {
		super();
		this.detailActivity = detailActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle b = new Bundle();
		// detailValues needs at least two entries, or indexing throws
		// ArrayIndexOutOfBoundsException.
		b.putString("acct", detailActivity.detailValues[0]);
		b.putString("name", detailActivity.detailValues[1]);
		intent.putExtras(b);
		intent.setClass(ActivityPublicWelFareDetail.getDetailContext(detailActivity),
				ActivityWelTransfer.class);
		detailActivity.startActivityForResult(intent, 10);
	}
}
