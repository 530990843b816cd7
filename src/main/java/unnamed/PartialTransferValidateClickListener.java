/*
 * Validates the partial-transfer form on ActivityFinancialCurrentpartial in a fixed order:
 * outgoing account, incoming account, then amount. It shows one dialog for the first failure and
 * calls goToCheck only when every check passes.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartial;

public class PartialTransferValidateClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial activity;

	public PartialTransferValidateClickListener(ActivityFinancialCurrentpartial activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){return;}
		
		String payAcctNb = activity.payAcctView.getText().toString();
		String rcvAcctNb = activity.partialNumView.getText().toString();
		String transAmt = activity.transAmtView.getText().toString();
		// A field counts as missing if it is empty or still shows its prompt text.
		if (payAcctNb.equals("请选择转出账户") || AppUtil.isEmpty(payAcctNb)) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "请选择转出账户");
		} else if (rcvAcctNb.equals("请选择转入账户") || AppUtil.isEmpty(rcvAcctNb)) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "请选择转入账户");
		} else if (AppUtil.isEmpty(transAmt) || transAmt.equals("请输入您需要转存的金额")) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "请输入您需要转存的金额");
		} else {
			// 转账金额的第一个字符不能为"."
			String ss = transAmt.substring(0, 1);
			// Also rejects an amount with two dots, because indexOf and lastIndexOf then differ;
			// for example, 1.2.3 gives 1 and 3.
			if (ss.equals(".") || transAmt.indexOf(".")!=transAmt.lastIndexOf(".")) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "输入金额有误");
			} else if (Float.parseFloat(transAmt) == 0) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentpartial.getOwnerContext(activity), "提示", "转存金额不能为0元");
				activity.transAmtView.setText("");
			} else {
				// Writes the checked amount back to the field before goToCheck runs.
				activity.transAmtView.setText(transAmt);
				activity.goToCheck();
			}
		}
	}
}
