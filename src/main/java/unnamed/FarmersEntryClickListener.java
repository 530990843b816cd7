/*
 * Click handler on ActivityHelpFarmersMenu that starts ActivityHelpFarmers for a result under
 * AppUtil.REQUEST_CODE.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmers;
import com.bridetor.gx.ui.HelpFarmers.ActivityHelpFarmersMenu;

public class FarmersEntryClickListener implements View.OnClickListener {
  final ActivityHelpFarmersMenu menu;

  public FarmersEntryClickListener(ActivityHelpFarmersMenu menu) {
    this.menu = menu;
  }

  @Override
  public void onClick(View v) {
    // Skipping taps AppUtil flags as double clicks keeps one quick double tap from opening the
    // screen twice.
    if (!AppUtil.isDoubleClick()) {
		Intent intent1 = new Intent(menu.context, ActivityHelpFarmers.class);
		// Opens the withdrawal screen.
		menu.startActivityForResult(intent1, AppUtil.REQUEST_CODE);
	}
  }
}
