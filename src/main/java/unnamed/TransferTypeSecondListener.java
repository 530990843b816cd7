/*
 * Sets the transfer screen's mode to 1 and calls queryBalance, unless AppUtil.isDoubleClick flags
 * the press as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

public class TransferTypeSecondListener implements View.OnClickListener {

	final ActivitySameNameTransfer activity;
	
	public TransferTypeSecondListener(ActivitySameNameTransfer activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){				
			activity.mode = 1;
			activity.queryBalance();
		}	
		
	}
}
