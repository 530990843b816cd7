/*
 * Save button listener for ActivityNewMerchant. It ignores double taps, shows a dialog when
 * numInput is empty, and otherwise calls submitNewMerchant.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityNewMerchant;

public class NewMerchantClickListener implements View.OnClickListener {

	final ActivityNewMerchant activity;

	public NewMerchantClickListener(ActivityNewMerchant activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			if (AppUtil.isEmpty(activity.numInput.getText().toString())) {
				AppUtil.showMessageDialog(activity.hostContext, "提示", "编号不能为空");
			} else
                activity.submitNewMerchant();
		}
	}

}
