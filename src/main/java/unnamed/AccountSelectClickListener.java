package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityWelTransfer;

public class AccountSelectClickListener implements View.OnClickListener {
	/**
	 * Holds the transfer screen whose account info is queried.
	 */
	final ActivityWelTransfer activity;

	public AccountSelectClickListener(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		// on user clicks too fast, do nothing
		if (!AppUtil.isDoubleClick()) {
			/** make sure a payment account is selected */
			if (activity.payNumView.getText().toString().equals("请选择付款账户")) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "请选择账号");
			} else {
				activity.queryAccountInfo();
			}
		}
	}
}
