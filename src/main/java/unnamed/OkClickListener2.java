/*
 * Unless the tap is a double click, sets result code 11 on ActivityHelpFarmersOK and finishes it,
 * handing that code to its caller.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersOK;

public class OkClickListener2 implements View.OnClickListener {
  final ActivityHelpFarmersOK activity;

  public OkClickListener2(ActivityHelpFarmersOK activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View arg0) {
	  if(!AppUtil.isDoubleClick()){
		activity.setResult(11);
		activity.finish();
	}
  }
}
