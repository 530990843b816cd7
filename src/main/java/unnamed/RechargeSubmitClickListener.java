/*
 * Submit button on the recharge select screen. It requires a chosen face value, then sends a
 * recharge request with the mobile number and the chosen case id, delivering the reply to
 * activity.itemListener.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityMobileRechargeSelect;

public class RechargeSubmitClickListener implements View.OnClickListener {

	final ActivityMobileRechargeSelect activity;

	public RechargeSubmitClickListener(ActivityMobileRechargeSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (AppUtil.isDoubleClick() == false) {
			// if充值面额为空
			if (AppUtil.isEmpty(ActivityMobileRechargeSelect.getSelectedValue(activity))) {
				AppUtil.showMessageDialog(activity.context, "提示", "请选择充值面额");
			} else {
				AppUtil.showCancelableProgress(activity.context);
				RechargeRequest request = new RechargeRequest();
				request.mobile = ActivityMobileRechargeSelect.getMobileText(activity).getText().toString();
				request.caseId = ActivityMobileRechargeSelect.getSelectedValue(activity);
				RequestTaskManager.getInstance().execute(request,
						activity.itemListener);
			}
		}
	}

}
