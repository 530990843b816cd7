/*
 * Closes ActivityLossTimeOut with result code 11 when pressed, skipping any press that
 * AppUtil.isDoubleClick reports as a repeat.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.Loss.ActivityLossTimeOut;

public class LossTimeOutClickListener implements View.OnClickListener {

	final ActivityLossTimeOut activity;
	
	public LossTimeOutClickListener(ActivityLossTimeOut activity){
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
