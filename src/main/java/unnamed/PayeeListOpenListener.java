/*
 * On a click that is not a rapid repeat, opens ActivityPSList from the transfer screen with
 * request code 10, passing outer_trans_memo set to 0.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityPSList;
import com.bridetor.gx.ui.ActivityWelTransfer;

/** when user clicks on the payee list */
public class PayeeListOpenListener implements View.OnClickListener {
	final ActivityWelTransfer activity;

	public PayeeListOpenListener(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			Bundle bundle = new Bundle();
			bundle.putInt("outer_trans_memo", 0);
			Intent intent = new Intent(ActivityWelTransfer.contextOf(activity), ActivityPSList.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 10);
		}
	}
}
