/*
 * Opens the confirmation dialog on ManageLossAccount when pressed, unless AppUtil.isDoubleClick
 * flags the press as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Loss.ManageLossAccount;

public class ManageLossClickListener implements View.OnClickListener {

	final ManageLossAccount activity;
	
	public ManageLossClickListener(ManageLossAccount activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
			activity.showConfirmDialog();
		}
		
	}

}
