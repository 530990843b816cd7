/*
 * Closes ActivityLossOK with result code 11 on a press, unless AppUtil.isDoubleClick flags that
 * press as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Loss.ActivityLossOK;

public class LossOKClickListener implements View.OnClickListener {

	final ActivityLossOK activity;
	
	public LossOKClickListener(ActivityLossOK activity){
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		if(!AppUtil.isDoubleClick()){
			activity.setResult(11);
			activity.finish();
		}
		
	}

}
