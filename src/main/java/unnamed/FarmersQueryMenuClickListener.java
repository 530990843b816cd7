/*
 * Click handler on ActivityHelpFarmersMenu that opens ActivityHelpFarmersQueryMenu for a result
 * under AppUtil.REQUEST_CODE with no extras, ignoring taps that AppUtil reports as double clicks.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersQueryMenu;

public class FarmersQueryMenuClickListener implements View.OnClickListener {
  final ActivityHelpFarmersMenu menu;

  public FarmersQueryMenuClickListener(ActivityHelpFarmersMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View v) {
    if (!AppUtil.isDoubleClick()) {
		Intent intent = new Intent(menu.context, ActivityHelpFarmersQueryMenu.class);
		menu.startActivityForResult(intent, AppUtil.REQUEST_CODE);
	}
  }
}
