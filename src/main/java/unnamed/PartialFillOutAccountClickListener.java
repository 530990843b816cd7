/*
 * Click handler that, unless the tap is a double click, sets the partial screen's outgoing account
 * view to a fixed account-number literal.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartial;

public class PartialFillOutAccountClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial activity;

	public PartialFillOutAccountClickListener(ActivityFinancialCurrentpartial activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){return;}
		
		activity.payAcctView.setText("653456876875664545");
	}
}
