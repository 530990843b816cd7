/*
 * Checks the trade password typed into ActivityFinancialRegularEntireCheckSubmit before
 * submitting. An empty entry, or one of any length other than six characters, shows a message
 * dialog; only a six-character entry is passed to submitRequest.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckSubmit;

public class TradePasswordClickListener3 implements View.OnClickListener {

	final ActivityFinancialRegularEntireCheckSubmit activity;

	public TradePasswordClickListener3(ActivityFinancialRegularEntireCheckSubmit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// A tap that AppUtil.isDoubleClick reports as a repeat skips both the checks and the
		// submission.
		if (!AppUtil.isDoubleClick()) {
			String inputTransPwd = activity.passwordEdit.getText().toString();
			if (AppUtil.isEmpty(inputTransPwd)) {
				AppUtil.showMessageDialog(
						ActivityFinancialRegularEntireCheckSubmit.getContext(activity), "提示",
						"交易密码不能为空");
			} else {
				// Only the length is checked, so any six characters pass, digits or not.
				if (inputTransPwd.length() != 6) {
					AppUtil.showMessageDialog(
							ActivityFinancialRegularEntireCheckSubmit.getContext(activity), "提示", "交易密码为6位");
				} else {
					activity.submitRequest(inputTransPwd);
				}
			}

		}
	}
}
