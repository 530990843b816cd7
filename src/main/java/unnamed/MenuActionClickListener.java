/*
 * Click handler that has ActivityHelpFarmersMenu run queryServiceInfo, dropping taps AppUtil flags
 * as double clicks so one tap sends one query.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;

public class MenuActionClickListener implements View.OnClickListener {
  final ActivityHelpFarmersMenu menu;

  public MenuActionClickListener(ActivityHelpFarmersMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View v) {
    if(!AppUtil.isDoubleClick()){
		menu.queryServiceInfo();
	}
  }
}
