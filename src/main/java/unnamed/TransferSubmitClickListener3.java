/*
 * Validates the transfer form on ActivityFinancialCurrentEntire and calls goToCheck only when
 * every rule passes. In order, the rules are: an account chosen, an amount entered, no leading dot
 * and at most one dot, a nonzero amount of at least 50, no more than the stored balance, and a
 * memo of at most 20 GBK bytes. Each failure shows a dialog and returns.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;

public class TransferSubmitClickListener3 implements
		View.OnClickListener {
	final ActivityFinancialCurrentEntire owner;

	public TransferSubmitClickListener3(
			ActivityFinancialCurrentEntire aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){
		}else{
		String payAcct = owner.payAcctView.getText().toString();
		String cashFlow = owner.amountInput.getText().toString();
		if (payAcct.equals("请选择转出账户") || AppUtil.isEmpty(payAcct)) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntire.getContext(owner),
					"提示", "请选择转出账户");
			return;
		} else if (AppUtil.isEmpty(cashFlow)
				|| cashFlow.equals("请输入您需要转存的金额")) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntire.getContext(owner),
					"提示", "请输入您需要转存的金额");
			return;
		}else if(cashFlow.substring(0, 1).equals(".")
				|| cashFlow.indexOf(".") != cashFlow
						.lastIndexOf("."))
		{
			// Unlike the zero and minimum checks, a malformed amount such as .5 or 1.2.3 stays in
			// the field.
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntire.getContext(owner),
					"提示", "输入金额有误");
			return;
		}else if((Float.parseFloat(cashFlow)) == 0) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntire.getContext(owner),
					"提示", "转存金额不能为0元");
			owner.amountInput.setText("");
			return;
		} 
		else if ((Float.parseFloat(cashFlow)) < 50) {
			AppUtil.showMessageDialog(
					ActivityFinancialCurrentEntire.getContext(owner),
					"提示", "转存金额不能低于50元");
			owner.amountInput.setText("");
			return;
		}
		
		// money holds the placeholder string until BalanceQueryCallback2 stores a balance; only
		// after that is the amount compared, so 80 against a balance of 60 is refused.
		if(!ActivityFinancialCurrentEntire.money.equals("进行余额查询")){
			if ((Double.parseDouble(cashFlow)) > (Double.parseDouble(ActivityFinancialCurrentEntire.money))) {
				AppUtil.showMessageDialog(
						ActivityFinancialCurrentEntire.getContext(owner),
						"提示", "转存金额不能大于可用余额");
				owner.amountInput.setText("");
				return;
			}
		}else
		{
			owner.amountInput.setText(cashFlow);
		}
		
		

		final String memoStr = owner.memoInput.getText().toString();
		if (!AppUtil.isEmpty(memoStr)) {
			try {
				// Chinese characters take two GBK bytes, so the limit allows 10 of them or 20
				// ASCII characters. An encoding exception skips the check.
				int length = memoStr.getBytes("GBK").length;
				if (length > 20) {
					AppUtil
							.showMessageDialog(
									ActivityFinancialCurrentEntire
											.getContext(owner),
									"提示",
									"备注长度不能大于10个汉字或者20个字符");
					return;
				}
			} catch (Exception e) {
				// ignored
			}
		}

		owner.goToCheck();
	}
}}
