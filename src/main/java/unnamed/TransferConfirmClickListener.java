/*
 * Asks ActivityFinancialCurrentEntire to run queryAccountList when isDoubleClick does not report
 * the tap as a repeat; repeated taps do nothing.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;

public class TransferConfirmClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentEntire owner;

	public TransferConfirmClickListener(
			ActivityFinancialCurrentEntire aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
		}else{
			owner.queryAccountList();
		}
	}
}
