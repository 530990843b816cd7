/*
 * Click handler that, unless the tap is a double click, opens ActivityPSList from
 * ActivityFinancialCurrentSave for a result with request code 3, passing outer_trans_memo set to
 * 0.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.ActivityPSList;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class PayeeListClickListener4 implements View.OnClickListener {

	final ActivityFinancialCurrentSave activity;

	public PayeeListClickListener4(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The empty branch makes a double click a no-op.
		if (AppUtil.isDoubleClick()) {

		} else {
			Bundle b = new Bundle();
			b.putInt("outer_trans_memo", 0);
			Intent i = new Intent(ActivityFinancialCurrentSave.getOwnerContext(activity),
					ActivityPSList.class);
			i.putExtras(b);
			activity.startActivityForResult(i, 3);
		}

	}

}
