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
		// This shares request code 1234 with the menu's other launches, so the request code alone
		// cannot tell their results apart.
		menu.startActivityForResult(intent, 1234);
	}
  }
}
