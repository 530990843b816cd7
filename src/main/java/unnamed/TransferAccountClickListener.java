/*
 * Starts a balance query for the chosen payout account on ActivityFinancialCurrentEntire. While
 * the account field still shows its placeholder prompt, it asks the user to pick an account
 * instead.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;

public class TransferAccountClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentEntire owner;

	public TransferAccountClickListener(
			ActivityFinancialCurrentEntire aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
		}else{
		String payAcctStr = owner.payAcctView.getText().toString();
		if (payAcctStr.equals("请选择转出账户")) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntire.getContext(owner),
					"提示", "请选择账号");
		} else {		
			owner.queryPayAcctBalance();
		}
	}}
}
