/*
 * Validates the amount and memo on the regular-deposit check screen and calls goToSubmit only when
 * every check passes; each failure shows a dialog instead. Errors for a zero amount, an amount
 * above the balance or too small a remainder also clear the amount field. They also switch the
 * toggle off, which unlocks a field that the toggle had filled with the full amount.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheck;

public class TransferSubmitClickListener4 implements android.view.View.OnClickListener {
    final ActivityFinancialRegularEntireCheck activity;

    public TransferSubmitClickListener4(ActivityFinancialRegularEntireCheck activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		
		String amount = activity.amountEdit.getText().toString();		
		
		if (AppUtil.isEmpty(amount) || amount.equals("请输入您需要转存的金额")) {
    		AppUtil.showMessageDialog(ActivityFinancialRegularEntireCheck.getContext(activity), "提示", "请输入您需要转存的金额");
		} else if (amount.substring(0, 1).equals(".") || amount.indexOf(".") != amount.lastIndexOf(".")) {
			// Catches a leading dot or a second dot, as in ".5" or "1.2.3".
			AppUtil.showMessageDialog(ActivityFinancialRegularEntireCheck.getContext(activity), "提示", "输入金额有误");
		}
		else if (Float.parseFloat(amount) == 0) {
    		AppUtil.showMessageDialog(ActivityFinancialRegularEntireCheck.getContext(activity), "提示", "转存金额不能为0元");
    		activity.amountEdit.setText("");
    		activity.toggle.setChecked(false);
		}  else if (Double.parseDouble(amount) > Double.parseDouble(activity.money)) {
    		AppUtil.showMessageDialog(ActivityFinancialRegularEntireCheck.getContext(activity), "提示", "转存金额不能大于可用余额");
    		activity.amountEdit.setText("");
    		activity.toggle.setChecked(false);
		} else if (Double.parseDouble(activity.money) != Double.parseDouble(amount) && (Double.parseDouble(activity.money) - Double.parseDouble(amount)) < 50) {
    		// A partial withdrawal must leave at least 50. With money "120", an amount of "80"
    		// leaves 40 and is refused, "70" leaves 50 and passes, and "120" passes as a full
    		// withdrawal.
    		AppUtil.showMessageDialog(ActivityFinancialRegularEntireCheck.getContext(activity), "提示", "提取后定期可用余额不能小于50元,您可以选择全部转出");
    		activity.amountEdit.setText("");
    		activity.toggle.setChecked(false);
    	} else {
    		if (!AppUtil.isEmpty(activity.memoEdit.getText().toString())) {
    			try {
        			// The memo is measured in GBK bytes, where a Chinese character takes two
        			// bytes, so 20 bytes allow 10 such characters or 20 ASCII ones. If the
        			// encoding throws, the check is skipped and submission goes ahead.
        			int length = activity.memoEdit.getText().toString().getBytes("GBK").length;

        			if (length > 20) {
        	    		AppUtil.showMessageDialog(ActivityFinancialRegularEntireCheck.getContext(activity), "提示", "备注长度不能大于10个汉字或者20个字符");
        				return;
        			}
        		} catch (Exception e) {
        		}
    		}
    		activity.goToSubmit();
    	}
	}
}
