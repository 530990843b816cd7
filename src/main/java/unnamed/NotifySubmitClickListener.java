/*
 * Validates the deposit form on ActivityFinancialCurrentNotify before calling goToCheck. Checks
 * run in order, and the first failure shows a dialog and stops. The rules are: an account chosen,
 * an amount entered, no leading dot and at most one dot, a nonzero amount of at least 50000, no
 * more than the stored balance, and a non-empty memo within 20 GBK bytes.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentNotify;

public class NotifySubmitClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentNotify owner;

	public NotifySubmitClickListener(
			ActivityFinancialCurrentNotify aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		// A tap that isDoubleClick reports as a repeat does nothing.
		if(AppUtil.isDoubleClick()){
		}else{
		String payAcct = owner.payAcctView.getText().toString();
		String cashFlow = owner.amountInput.getText().toString();
		if (payAcct.equals("请选择转出账户") || AppUtil.isEmpty(payAcct)) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentNotify
					.getContext(owner), "提示", "请选择转出账户");
			return;
		} else if (AppUtil.isEmpty(cashFlow)
				|| cashFlow.equals("请输入您需要转存的金额")) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentNotify
					.getContext(owner), "提示", "请输入您需要转存的金额");
			return;
		}else if(cashFlow.substring(0, 1).equals(".")
				|| cashFlow.indexOf(".") != cashFlow.lastIndexOf("."))
		{
			// Reached for input such as .5 or 1.2.3; the field is then cleared.
			AppUtil.showMessageDialog(ActivityFinancialCurrentNotify
					.getContext(owner), "提示", "输入金额有误");
			owner.amountInput.setText("");
			return;
		} 

		else if ((Float.parseFloat(cashFlow)) == 0) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentNotify
					.getContext(owner), "提示", "转存金额不能为0元");
			owner.amountInput.setText("");
			return;
		}else if ((Float.parseFloat(cashFlow)) < 50000) {
			AppUtil.showMessageDialog(ActivityFinancialCurrentNotify
					.getContext(owner), "提示", "转存金额不能少于50000元");
			owner.amountInput.setText("");
			return;
		}
		else  {
			owner.amountInput.setText(cashFlow);
			// The balance comparison is skipped while money still equals the placeholder string.
			if(!ActivityFinancialCurrentNotify.money.equals("进行余额查询")){
			if ((Double.parseDouble(cashFlow)) > (Double.parseDouble(ActivityFinancialCurrentNotify.money))) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentNotify.getContext(owner), "提示", "转存金额不能大于可用余额");
				owner.amountInput.setText("");
				return;
			}
		}

		final String memoStr = owner.memoInput.getText().toString();
		if(!AppUtil.isEmpty(memoStr)){
		try {
			// GBK counts a Chinese character as two bytes and an ASCII character as one, so the
			// limit is 10 Chinese or 20 ASCII characters. An encoding exception is ignored and the
			// memo passes.
			int length = owner.memoInput.getText().toString()
					.getBytes("GBK").length;
			if (length > 20) {
				AppUtil
						.showMessageDialog(
								ActivityFinancialCurrentNotify
										.getContext(owner),
								"提示",
								"备注长度不能大于10个汉字或者20个字符");
				return;
			}
		} catch (Exception e) {
			// ignored
		}}

		owner.goToCheck();
	}
	}
}}
