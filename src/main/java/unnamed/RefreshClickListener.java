/*
 * Click handler that has ActivityHelpFarmers run checkAccount, ignoring taps AppUtil reports as
 * double clicks so one tap triggers one check.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;

public class RefreshClickListener implements View.OnClickListener {
  final ActivityHelpFarmers activity;

  public RefreshClickListener(ActivityHelpFarmers activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if(!AppUtil.isDoubleClick()){
		activity.checkAccount();
	}
  }
}
