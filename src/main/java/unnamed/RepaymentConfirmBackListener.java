/*
 * A tap runs ActivityrepaymentConfirm.submitPayment directly, with no AppUtil.isDoubleClick check;
 * the class name does not describe this call.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class RepaymentConfirmBackListener implements View.OnClickListener {

	final ActivityrepaymentConfirm confirm;
	public RepaymentConfirmBackListener(ActivityrepaymentConfirm confirm) {
		this.confirm = confirm;
	}
	@Override
	public void onClick(View v) {
		
		confirm.submitPayment();
	}
	
}
