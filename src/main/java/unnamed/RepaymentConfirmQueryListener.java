/*
 * A tap runs ActivityrepaymentConfirm.queryAcct directly, with no AppUtil.isDoubleClick check
 * before it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class RepaymentConfirmQueryListener implements View.OnClickListener {

	final ActivityrepaymentConfirm confirm;
	public RepaymentConfirmQueryListener(ActivityrepaymentConfirm confirm) {
		this.confirm = confirm;
	}
	@Override
	public void onClick(View v) {
		
		confirm.queryAcct();
	}
	
}
