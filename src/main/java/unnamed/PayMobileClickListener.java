/*
 * Passes a tap straight to ActivityPayMobile.submitPayment, with no AppUtil.isDoubleClick check.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityPayMobile;

public class PayMobileClickListener implements View.OnClickListener {

	final ActivityPayMobile mobile;

	public PayMobileClickListener(ActivityPayMobile mobile) {
		this.mobile = mobile;
	}

	@Override
	public void onClick(View v) {
		mobile.submitPayment();
	}

}
