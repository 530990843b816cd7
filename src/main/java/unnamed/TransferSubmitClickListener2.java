/*
 * Validates the outer transfer form before calling submitTransfer. Checks run in a fixed order and
 * stop at the first failure with a prompt dialog. The order is: pay account, payee account present
 * and different from the pay account, payee name, bank, amount present, payee account length 10 to
 * 32, and payee name at most 120 GBK bytes. The amount is then checked for format, non-zero value,
 * an integer part of at most 2000000 and at most two decimals.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityOuterTransfer;

public class TransferSubmitClickListener2 implements View.OnClickListener {
	final ActivityOuterTransfer transfer;

	public TransferSubmitClickListener2(ActivityOuterTransfer transferout) {
		super();
		this.transfer = transferout;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}

		String outPayNum = transfer.payNumText.getText().toString();
		String outGatherNum = transfer.gatherNumEdit.getText().toString();
		String outGatherName = transfer.gatherNameEdit.getText().toString();
		String outTransferMoney = transfer.transferMoneyEdit.getText().toString();
		String outTransferPs = transfer.transferPsText.getText().toString();
		String outRecOrg = transfer.recOrgText.getText().toString();
		// A field counts as missing when it is empty or still shows its placeholder text.
		if (outPayNum.equals("请选择付款账户") || AppUtil.isEmpty(outPayNum)) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "请选择付款账户");
		} else if (AppUtil.isEmpty(outGatherNum)
				|| outGatherNum.equals("请输入收款人账号")) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "请输入收款人账号");
		} else if (outPayNum.equals(outGatherNum)) {// 收付账号一致
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "收款人账号与付款账号不能相同");
		} else if (AppUtil.isEmpty(outGatherName)
				|| outGatherName.equals("请输入收款人名称")) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "请输入收款人名称");
		} else if (AppUtil.isEmpty(outRecOrg)
				|| outRecOrg.equals("请选择收款人开户行")) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "请选择开户行");
		} else if (AppUtil.isEmpty(outTransferMoney)
				|| outTransferMoney.equals("请输入您需要转账的金额")) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "请输入您需要转账的金额");
		} else if (outGatherNum.length() < 10 || outGatherNum.length() > 32) {
			AppUtil.showMessageDialog(
					ActivityOuterTransfer.getContext(transfer), "提示", "收款人账号应为10-32位");
		}
		else {

			try {
				// In GBK a Chinese character takes two bytes, so 60 of them reach the 120 limit.
				// If the encoding lookup throws, the trace is printed and validation goes on
				// without this check.
				if (outGatherName.getBytes("GBK").length > 120) {
					AppUtil.showMessageDialog(
							ActivityOuterTransfer.getContext(transfer), "提示",
							"收款人户名不能大于60个汉字或者120个字符");
					return;
				}
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

			// The amount is non-empty here, so reading its first character cannot fail. ".5" is
			// rejected for its leading point, and "1.2.3" because its first and last points sit at
			// different positions.
			if (outTransferMoney.substring(0, 1).equals(".")
					|| outTransferMoney.indexOf(".") != outTransferMoney
							.lastIndexOf(".")) {
				AppUtil.showMessageDialog(
						ActivityOuterTransfer.getContext(transfer), "提示", "输入金额有误");
			} else if (Float.parseFloat(outTransferMoney) == 0.0f) {
				AppUtil.showMessageDialog(
						ActivityOuterTransfer.getContext(transfer), "提示",
						"转账金额不能为0元");
				transfer.transferMoneyEdit.setText("");
			} else {
				// For "12.345" the integer part is "12" and the cents part "345", whose length of
				// 3 is rejected. "2000000.50" passes because only integer parts above 2000000 are
				// refused.
				if (outTransferMoney.contains(".")) {
					String outMoney = outTransferMoney.substring(0,
							outTransferMoney.indexOf("."));
					String outCent = outTransferMoney.substring(outTransferMoney
							.indexOf(".") + 1);
					if (Double.parseDouble(outMoney) > 2000000) {
						AppUtil.showMessageDialog(
								ActivityOuterTransfer.getContext(transfer), "提示",
								"转账金额必须小于2000000元");
					} else if (outCent.length() > 2) {
						AppUtil.showMessageDialog(
								ActivityOuterTransfer.getContext(transfer), "提示",
								"最小单位必须为分");
					} else {
						transfer.submitTransfer();
					}

				} else if (Double.parseDouble(outTransferMoney) > 2000000) {
					AppUtil.showMessageDialog(
							ActivityOuterTransfer.getContext(transfer), "提示",
							"转账金额必须小于2000000元");
				} else {
					transfer.transferMoneyEdit.setText(outTransferMoney);
					transfer.submitTransfer();
				}

			}
		}
	}

}
