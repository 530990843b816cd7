/*
 * Validates the transfer form on ActivityWelTransfer field by field and calls submitTransfer only
 * when every check passes. The first failing check shows a prompt and ends the click. Placeholder
 * hint texts count the same as empty input. The checks cover the payer account, the payee account
 * and its length, the payee name size in GBK bytes, and the amount's format, non-zero value, upper
 * bound and decimal places.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityWelTransfer;

/** class that handles payment form */
public class TransferFormClickListener implements View.OnClickListener {
	final ActivityWelTransfer activity;

	public TransferFormClickListener(ActivityWelTransfer context) {
		this.activity = context;
	}

	@Override
	public void onClick(View v) {
		// avoid user from clicking too quickly
		if (!AppUtil.isDoubleClick()) {
			String payNum = activity.payNumView.getText().toString();
			String gatherNum = activity.gatherNumView.getText().toString();
			String gatherName = activity.gatherNameView.getText().toString();
			String amount = activity.amountEdit.getText().toString();
			String memo = activity.memoView.getText().toString();

			// Each field is compared with its placeholder text, so a field still showing the
			// prompt counts as unfilled.
			if (payNum.equals("请选择付款账户") || AppUtil.isEmpty(payNum)) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "请选择付款账户");
			} else if (AppUtil.isEmpty(gatherNum) || gatherNum.equals("请输入收款人账号")) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "请输入收款人账号");
			} else if (payNum.equals(gatherNum)) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "收款人账号与付款账号不能相同");
			} else if (AppUtil.isEmpty(gatherName) || gatherName.equals("请输入收款人名称")) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "请输入收款人名称");
			} else if (AppUtil.isEmpty(amount) || amount.equals("请输入您需要转账的金额")) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "请输入您需要转账的金额");
			}  else if (gatherNum.length() < 10 || gatherNum.length() > 32) {
				AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "收款人账号应为10-32位");
			} else {
				try {
					// GBK encodes a Chinese character in 2 bytes and an ASCII character in 1, so
					// 120 bytes allows 60 Chinese or 120 ASCII characters; 61 Chinese characters
					// make 122 bytes and are rejected. If encoding throws, the check is skipped
					// and validation goes on.
					if (gatherName.getBytes("GBK").length > 120) {
						AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示",
								"收款人户名不能大于60个汉字或者120个字符");
						return;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Rejects a leading dot such as ".5" and more than one dot such as "1.2.3". The
				// amount is non-empty here, so substring(0, 1) has a character to read.
				if (amount.substring(0, 1).equals(".") || (amount.indexOf(".") != amount.lastIndexOf("."))) {
					AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "输入金额有误");
				}
				// reject payments of 0 amount
				else if(Float.parseFloat(amount) == 0){
					AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "转账金额不能为0元");
					activity.amountEdit.setText("");
				}
				// the integer part may not exceed 2000000 and at most two decimals are allowed
				else {
					if (amount.contains(".")) {
						// "1999999.99" splits into "1999999" and "99". Only the integer part is
						// compared with 2000000, and the fraction may have at most two digits, so
						// "10.123" is rejected. A trailing dot as in "5." leaves an empty
						// fraction, which passes.
						String amountInt = amount.substring(0, amount.indexOf("."));
						String amountFloat = amount.substring(amount.indexOf(".") + 1);
						double flag = Double.parseDouble(amountInt);
						if (flag > 2000000) {
							AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "转账金额必须小于2000000元");
							return;
						} else if (amountFloat.length() > 2) {
							AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "最小单位必须为分");
							return;
						}
					} else {
						if (Float.parseFloat(amount) > 2000000) {
							AppUtil.showMessageDialog(ActivityWelTransfer.contextOf(activity), "提示", "转账金额必须小于2000000元");
							return;
						}
						activity.amountEdit.setText(amount);
					}
					// Reached only when no check above has returned.
					activity.submitTransfer();
				}
			}
		}
	}
}
