/*
 * A tap runs ActivityrepaymentConfirm.queryBalance directly, with no AppUtil.isDoubleClick check;
 * the class name does not describe this call.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.repayment.ActivityrepaymentConfirm;

public class RepaymentConfirmSubmitListener implements View.OnClickListener {

	final ActivityrepaymentConfirm confirm;
	public RepaymentConfirmSubmitListener(ActivityrepaymentConfirm confirm) {
		this.confirm = confirm;
	}
	@Override
	public void onClick(View v) {
		
		confirm.queryBalance();	
	}
	
}
