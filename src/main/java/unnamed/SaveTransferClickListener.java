/*
 * Validates the transfer form on ActivityFinancialCurrentSave before calling submitSave. The
 * checks run in a fixed order: paying account, payee account, that the two accounts differ, payee
 * name, amount present, payee account length, name length, amount format, zero, limit and
 * decimals. The first failure shows one dialog and stops, so only an amount that passes every
 * check reaches submitSave.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentSave;

public class SaveTransferClickListener implements View.OnClickListener {

	final ActivityFinancialCurrentSave activity;

	public SaveTransferClickListener(ActivityFinancialCurrentSave activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {

		} else {
			String payAcct = activity.payAcctView.getText().toString();
			String toAcct = activity.gatherNumInput.getText().toString();
			String toName = activity.gatherNameInput.getText().toString();
			String transAmt = activity.transAmtInput.getText().toString();
			activity.memoView.getText().toString();
			// 判断转出账号是否为空或未输入的情况
			if (payAcct.equals("请选择付款账户") || AppUtil.isEmpty(payAcct)) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
						"请选择付款账户");

			} else if (AppUtil.isEmpty(toAcct) || toAcct.equals("请输入收款人账号")) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
						"请输入收款人账号");
				// 付款账号与收款人账号一样的情况:不能转账
			} else if (payAcct.equals(toAcct)) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
						"收款人账号与付款账号不能相同");
			} else if (AppUtil.isEmpty(toName) || toName.equals("请输入收款人名称")) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
						"请输入收款人名称");
			} else if (AppUtil.isEmpty(transAmt)
					|| transAmt.equals("请输入您需要转账的金额")) {
				AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
						"请输入您需要转账的金额");
			} else {
				// 收款人账号
				int acctLength = toAcct.length();
				// The payee account must be 10 to 32 characters inclusive; for example, 9 or 33
				// characters are rejected and the method returns.
				if (!(acctLength >= 10 && acctLength <= 32)) {
					AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity),
							"提示", "收款人账号应为10-32位");
					return;
				}
				try {// 收款人户名
					int length = toName.length();
					// Names of up to 10 characters pass; an 11-character name is rejected and the
					// method returns.
					if (length > 10) {
						AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity),
								"提示", "收款人户名不能大于10位");
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				// 转账金额验证
				String ss = transAmt.substring(0, 1);
				// 转账金额的第一个字符不能为"."
				if (ss.equals(".") || transAmt.indexOf(".")!=transAmt.lastIndexOf(".")) {
					// Also reached when the amount holds two dots, for example 1.2.3, because
					// indexOf and lastIndexOf then differ.
					AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
							"输入金额有误");
				} else if (Float.parseFloat(transAmt) == 0) {// 转账金额为零的情况
					AppUtil.showMessageDialog(ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
							"转账金额不能为0元");
					// The field is cleared so the user re-enters the amount; 0 or 0.00 lands here
					// because the dot checks above have already passed.
					activity.transAmtInput.setText("");
				} else {
					// 转账金额的形式和范围判断
					if (transAmt.contains(".")) {
						// Splits at the single dot, so 1500.255 gives 1500 and 255; the integer
						// part must not exceed 2000000 and the fraction may have at most two
						// digits, so 1500.255 is rejected while 1500.25 passes.
						String transAmt1 = transAmt.substring(0, transAmt
								.indexOf("."));
						String transAmt2 = transAmt.substring(transAmt
								.indexOf(".") + 1);
						// Exactly 2000000 passes because the test is strictly greater; 2000000.99
						// also passes because only the integer part is compared.
						if (Double.parseDouble(transAmt1) > 2000000) {
							AppUtil
									.showMessageDialog(
											ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
											"转账金额必须小于2000000元");
							return;
						} else if (transAmt2.length() > 2) {// 转账金额小数点后大于
																// 两位的情况
							AppUtil.showMessageDialog(
									ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
									"最小单位必须为分");
							return;
						}
					} else {
						// Amounts without a decimal point have no fraction to check, but the
						// integer part may still be at most 2000000.
						if (Float.parseFloat(transAmt) > 2000000) {
							AppUtil
									.showMessageDialog(
											ActivityFinancialCurrentSave.getOwnerContext(activity), "提示",
											"转账金额必须小于2000000元");
							return;
						}
						// Only the whole-number path writes the amount back to the input before
						// submitting.
						activity.transAmtInput.setText(transAmt);
					}

					// Reached only after every check above, since each failing branch returns or
					// sits in an exclusive else.
					activity.submitSave();
				}

			}
		}

	}

}
