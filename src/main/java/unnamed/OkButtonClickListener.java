/*
 * On a tap that AppUtil.isDoubleClick does not report as a repeat, closes
 * ActivityFinancialRegularEntireOk with result code 11, which is delivered to the page that opened
 * it.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireOk;

public class OkButtonClickListener implements View.OnClickListener {
	final ActivityFinancialRegularEntireOk activity;

	public OkButtonClickListener(ActivityFinancialRegularEntireOk activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			activity.setResult(11);
			activity.finish();
		}
	}
}
