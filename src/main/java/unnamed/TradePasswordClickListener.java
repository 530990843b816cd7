/*
 * Checks the trade password typed on ActivityFinancialCurrentEntireCheck. It passes the password
 * to submitTransfer only when it is non-empty and exactly 6 characters long; otherwise a dialog
 * states the rule and nothing is sent. Repeated taps are ignored.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntireCheck;

public class TradePasswordClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentEntireCheck owner;

	public TradePasswordClickListener(
			ActivityFinancialCurrentEntireCheck aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
		}else{
		String tradePassword = owner.passwordInput.getText()
				.toString();

		if (AppUtil.isEmpty(tradePassword)) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntireCheck
							.getContext(owner), "提示",
					"交易密码不能为空");
			return;
		} else if (tradePassword.length() != 6) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntireCheck
							.getContext(owner), "提示",
					"交易密码为6位");
			return;
		}
		owner.submitTransfer(tradePassword);
	}}

}
