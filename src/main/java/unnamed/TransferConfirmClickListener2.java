/*
 * Validates the notice-deposit form and calls submitNotice with the entered password only when
 * every check passes. Checks run in a fixed order and stop at the first failure with a message
 * dialog. The amount must be present, well formed, non-zero and not above the balance, and the
 * password must be present and exactly six characters long. When numLayout is visible, the notice
 * number is also required, checked right after the amount's format.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;

public class TransferConfirmClickListener2 implements android.view.View.OnClickListener {
    final ActivityFinancialRegulaNotifyNoticeCheck activity;

    public TransferConfirmClickListener2(ActivityFinancialRegulaNotifyNoticeCheck activitySetNextDate) {
        activity = activitySetNextDate;
    }

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick()) {
			return;
		}
		
		String secret = activity.passEdit.getText().toString();
		
		String amount = activity.notifyAmountEdit.getText().toString();
		
		// The two branches differ only in the notice-number check, which applies just while its
		// layout is visible.
		if (activity.numLayout.getVisibility() == View.VISIBLE) {
			// The field may still hold its hint text, which counts as no amount entered.
			if (AppUtil.isEmpty(amount) || amount.equals("请输入您需要转存的金额")) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "请输入您需要转存的金额");
	    		return;
			} else if (amount.substring(0, 1).equals(".") || 
						amount.indexOf(".") != amount.lastIndexOf(".")) {
	    		// Rejects a leading dot such as ".5" and a second dot such as "1.2.3".
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "输入金额有误");
				return;
	    	} else if (AppUtil.isEmpty(activity.notifyNumEdit.getText().toString())) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "请输入通知编号");
				return;
	    	}
			else if (Float.parseFloat(amount) == 0) {
	    		// An amount that parses to zero, such as "0.00", also clears the field before
	    		// returning.
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "转存金额不能为0元");
				activity.notifyAmountEdit.setText("");
				return;
	    	} else if (Double.parseDouble(amount) > Double.parseDouble(activity.balance)) {
	    		// The activity's balance string is parsed as a double here, so it must hold a
	    		// plain number.
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "转存金额不能大于余额");
				activity.notifyAmountEdit.setText("");
				return;
	    	} else if (AppUtil.isEmpty(secret)) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "交易密码不能为空");
				return;
	    	} else if (secret.length() != 6) {
	    		// Length counts characters, so a five- or seven-character password is refused.
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "交易密码为6位");
				return;
	    	} 
		} else {
			// Same sequence as above without the notice-number check.
			if (AppUtil.isEmpty(amount) || amount.equals("请输入您需要转存的金额")) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "请输入您需要转存的金额");
	    		return;
			} else if (amount.substring(0, 1).equals(".") || 
						amount.indexOf(".") != amount.lastIndexOf(".")) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "输入金额有误");
				return;
	    	} 
			else if (Float.parseFloat(amount) == 0) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "转存金额不能为0元");
				activity.notifyAmountEdit.setText("");
				return;
	    	} else if (Double.parseDouble(amount) > Double.parseDouble(activity.balance)) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "转存金额不能大于余额");
				activity.notifyAmountEdit.setText("");
				return;
	    	} else if (AppUtil.isEmpty(secret)) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "交易密码不能为空");
				return;
	    	} else if (secret.length() != 6) {
	    		AppUtil.showMessageDialog(ActivityFinancialRegulaNotifyNoticeCheck.contextOf(activity), "提示", "交易密码为6位");
				return;
	    	}
		}
		// Reached only after every check in the active branch has passed.
		activity.submitNotice(secret);
	}
}
