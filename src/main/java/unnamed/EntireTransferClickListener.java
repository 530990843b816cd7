/*
 * Handles a click on the transfer-out button of the regular-deposit screen. It ignores quick
 * repeat clicks and requires a payout account to be chosen. It then submits the payment with a
 * type code that depends on the activity's notice type.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;

public class EntireTransferClickListener implements android.view.View.OnClickListener {
    final ActivityFinancialRegularEntire activity;

    public EntireTransferClickListener(ActivityFinancialRegularEntire activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}

		// Until an account is chosen the view holds this prompt text, so matching it means no
		// choice was made.
		if (activity.payNumView.getText().toString().equals("请选择转出账户")) {
    		AppUtil.showMessageDialog(ActivityFinancialRegularEntire.contextOf(activity), "提示", "请选择转出账户");
			return;
		}
		
		String financialAcctNb = activity.payNumView.getText().toString();
		// Notice types 1 and 2 submit code "004", and every other value submits "001".
		if (activity.noticeType == 1 || activity.noticeType == 2) {
			activity.submitPayment(financialAcctNb, "", "004");
		} else {
			activity.submitPayment(financialAcctNb, "", "001");
		}
	}
}
