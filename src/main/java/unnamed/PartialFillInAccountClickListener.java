/*
 * Click handler that, unless the tap is a double click, sets the partial screen's incoming account
 * view to a fixed account-number literal.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentpartial;

public class PartialFillInAccountClickListener implements View.OnClickListener {
	final ActivityFinancialCurrentpartial activity;

	public PartialFillInAccountClickListener(ActivityFinancialCurrentpartial activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick()){return;}
		
		activity.partialNumView.setText("653456876875664545");
	}

}
