/*
 * Closes ActivityLossFail with result code 11 when its button is pressed, ignoring presses that
 * AppUtil.isDoubleClick reports as repeats.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Loss.ActivityLossFail;

public class LossFailClickListener implements View.OnClickListener {

	final ActivityLossFail activity;
	
	public LossFailClickListener(ActivityLossFail activity){
		super();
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
