/*
 * Click handler that, unless the tap is a double click, requires an outgoing account other than
 * the prompt text on ActivityFinancialCurrentNotify and then calls queryPayAcctBalance.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;

public class TransferAccountClickListener2 implements View.OnClickListener {

	final ActivityFinancialCurrentNotify activity;

	public TransferAccountClickListener2(ActivityFinancialCurrentNotify activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {

		} else {
			String payAcctNb = activity.payAcctView.getText().toString();
			// Only the prompt text is caught here; an empty field passes through to the balance
			// query.
			if (payAcctNb.equals("请选择转出账户")) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentNotify.getContext(activity), "提示", "请选择转出账号");
			} else {
				activity.queryPayAcctBalance();
			}
		}

	}

}
