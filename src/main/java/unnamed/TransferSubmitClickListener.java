/*
 * Starts the transfer flow on a button tap by calling queryInnerList on ActivityInnerTransfer,
 * after dropping any tap that AppUtil.isDoubleClick reports as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityInnerTransfer;

public class TransferSubmitClickListener implements View.OnClickListener {
	
	final ActivityInnerTransfer activity;

	public TransferSubmitClickListener(ActivityInnerTransfer activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		if (AppUtil.isDoubleClick())
			return ;
		
		activity.queryInnerList();
	}
}
