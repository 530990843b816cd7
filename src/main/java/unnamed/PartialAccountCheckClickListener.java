/*
 * Click handler for ActivityFinancialCurrentpartial that checks whether either account view still
 * shows its prompt text and, if so, shows a dialog asking the user to choose that account.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartial;

public class PartialAccountCheckClickListener implements View.OnClickListener {

	final ActivityFinancialCurrentpartial activity;

	public PartialAccountCheckClickListener(ActivityFinancialCurrentpartial activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){return;}
		
		String payAcctNb = activity.payAcctView.getText().toString();
		String toAcctNb = activity.partialNumView.getText().toString();
		// The outgoing account is checked first, so only one dialog appears when neither account
		// is chosen; when both are chosen, the click does nothing further.
		if (payAcctNb.equals("请选择转出账户")) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "请选择转出账号");
		} else if (toAcctNb.equals("请选择转入账户")) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "请选择转入账号");
		}
	}

}
