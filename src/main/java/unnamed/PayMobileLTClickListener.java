/*
 * Passes a tap straight to ActivityPayMobileLT.goToConfirm, with no AppUtil.isDoubleClick check.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMobileLT;

public class PayMobileLTClickListener implements View.OnClickListener {

	final ActivityPayMobileLT lt;

	public PayMobileLTClickListener(ActivityPayMobileLT lt) {
		this.lt = lt;
	}

	@Override
	public void onClick(View v) {
		lt.goToConfirm();
	}

}
