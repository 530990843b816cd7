/*
 * Click handler for ActivityFinancialCurrentNotifyCheck that, after the double-click guard, checks
 * that the trade password is non-empty and exactly six characters before passing it to
 * submitTransfer.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotifyCheck;

public class TradePasswordClickListener2 implements View.OnClickListener {

	final ActivityFinancialCurrentNotifyCheck activity;

	public TradePasswordClickListener2(ActivityFinancialCurrentNotifyCheck activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		String pin = activity.passwordInput.getText().toString();
		if (AppUtil.isEmpty(pin)) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentNotifyCheck.getOwnerContext(activity), "提示", "交易密码不能为空");
		} else {
			// Only the length is checked; for example, a five-character entry shows a dialog and a
			// six-character one is submitted.
			if (pin.length() == 6) {
				activity.submitTransfer(pin);
			} else {
				AppUtil.showMessageDialog(ActivityFinancialCurrentNotifyCheck.getOwnerContext(activity), "提示", "交易密码为6位");
			}
		}
	}

}
