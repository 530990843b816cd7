/*
 * Selects one recharge face value on the select screen. It marks only the tapped row in
 * activity.checked, refreshes the list, and copies that row's case id, show amount and pay amount
 * into the screen's selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.ActivityMobileRechargeSelect;

public class RechargeFaceItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityMobileRechargeSelect activity;

	public RechargeFaceItemClickListener(ActivityMobileRechargeSelect activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		AppUtil.log("position = " + arg2);

		// Setting every other flag to false keeps at most one row selected. The position must be a
		// valid index into checked and into all three static arrays.
		for (int i = 0; i < activity.checked.length; i++) {
			if (i == arg2) {
				activity.checked[i] = true;
			} else {
				activity.checked[i] = false;
			}
		}
		activity.selectAdapter.notifyDataSetChanged();

		ActivityMobileRechargeSelect.setSelectedValue(activity, ActivityMobileRechargeSelect.getCaseIds()[arg2]);
		ActivityMobileRechargeSelect.setOperatorName(ActivityMobileRechargeSelect.getShowAmts()[arg2]);
		ActivityMobileRechargeSelect.setSelectedAmount(ActivityMobileRechargeSelect.getPayAmts()[arg2]);

		// The case id logged here is the value RechargeSubmitClickListener later checks before
		// submitting.
		AppUtil.log("caseId = " + ActivityMobileRechargeSelect.getSelectedValue(activity));
	}

}
