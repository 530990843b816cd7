/*
 * Asks ManageRemoveAccount to send its remove request when the button is pressed, skipping presses
 * flagged as repeats.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ManageRemoveAccount;

public class RemoveAccountClickListener implements View.OnClickListener {

	final ManageRemoveAccount activity;
	
	public RemoveAccountClickListener(ManageRemoveAccount activity){
		super();
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
			activity.requestRemove();
		}
		
	}

}
