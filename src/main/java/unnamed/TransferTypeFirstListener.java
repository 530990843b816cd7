/*
 * Sets the transfer screen's mode to 0 and calls queryBalance, unless AppUtil.isDoubleClick flags
 * the press as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;

public class TransferTypeFirstListener implements View.OnClickListener {

	final ActivitySameNameTransfer activity;
	
	public TransferTypeFirstListener(ActivitySameNameTransfer activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){				
			activity.mode = 0;
			activity.queryBalance();
		}	
		
	}
}
