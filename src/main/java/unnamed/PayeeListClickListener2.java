/*
 * On a tap that is not a repeat, opens ActivityPSList from the outer transfer screen for a result
 * with request code 10. It passes outer_trans_memo set to 2 in the extras so the list screen
 * receives that marker.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityOuterTransfer;
import com.bridetor.gx.ui.ActivityPSList;

public class PayeeListClickListener2 implements View.OnClickListener {
	final ActivityOuterTransfer transfer;

	public PayeeListClickListener2(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}

		Bundle b = new Bundle();
		b.putInt("outer_trans_memo", 2);
		Intent intent = new Intent(
				ActivityOuterTransfer.getContext(transfer), ActivityPSList.class);
		intent.putExtras(b);
		transfer.startActivityForResult(intent, 10);
	}
}
