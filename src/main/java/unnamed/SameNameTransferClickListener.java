/*
 * Validates the same-name transfer form and calls submitTransfer only if every check passes. The
 * checks run in a fixed order, and each failure shows one message dialog and returns. The order
 * is: payer chosen, payee entered, payer and payee different, amount entered, payee length 10 to
 * 32. Then come the amount's format, a non-zero value, the 2000000 limit and at most two decimal
 * places.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

public class SameNameTransferClickListener implements View.OnClickListener {
	
	final ActivitySameNameTransfer activity;
	
	public SameNameTransferClickListener(ActivitySameNameTransfer activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		
		if(!AppUtil.isDoubleClick()){
			String payerNum = activity.payerView.getText().toString();
			String payeeNum = activity.payeeView.getText().toString();
			String transAmt = activity.amountEdit.getText().toString();
			String memo = activity.memoView.getText().toString();
			
			/* 检查数据合法性 */
			if (payerNum.equals("请选择付款账户") || AppUtil.isEmpty(payerNum)) {
				AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "请选择付款账户");
				return;
			} else if (AppUtil.isEmpty(payeeNum) || payeeNum.equals("请输入收款账号")) {
				AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "请输入收款账号");
				return;
			} else if (payerNum.equals(payeeNum)) {
				AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "收款账号与付款账号不能相同");
				return;
			} else if (AppUtil.isEmpty(transAmt) || transAmt.equals("请输入您需要转账的金额")) {
				AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "请输入您需要转账的金额");
				return;
			} else if(payeeNum.length()<10||payeeNum.length()>32){
				AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "收款账号应为10-32位");
				return;
			}else {
				// Rejects an amount that starts with a dot or has more than one. For 1.2.3 the
				// first and last dot positions differ. This check runs before parseFloat, which
				// would throw on such input.
				if (transAmt.substring(0, 1).equals(".") || transAmt.indexOf(".") != transAmt.lastIndexOf(".")) {
					AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "输入金额有误");
					return;
				}else if (Float.parseFloat(transAmt) == 0) {
					AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "转账金额不能为0元");
					activity.amountEdit.setText("");
					return;
				}
				if(transAmt.contains(".")){
					String x = transAmt.substring(0, transAmt.indexOf("."));
					String y = transAmt.substring(transAmt.indexOf(".") + 1);
					// With a decimal point only the whole part is compared, so 2000000.50 passes
					// because 2000000 is not greater than 2000000.
					double m = Double.parseDouble(x);
					if (m > 2000000) {
						AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "转账金额必须小于2000000元");
						return;
					}
					
					// At most two fraction digits are allowed. For 12.345, y is 345 and the amount
					// is rejected.
					if (y.length() > 2) {
						AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "最小单位必须为分");
						return;
					}
				}else{
					// Without a decimal point the whole string is parsed, so 2000001 is rejected
					// while 2000000 passes.
					if (Float.parseFloat(transAmt) > 2000000) {
						AppUtil.showMessageDialog(ActivitySameNameTransfer.getActivityContext(activity), "提示", "转账金额必须小于2000000元");
						return;
					}
					activity.amountEdit.setText(transAmt);
				}
				activity.submitTransfer();
			}
		}
		
		
	}
}
