/*
 * Opens ActivityFinancialRegularEntire from ActivityInnerOuterlMenu on a tap, starting it for a
 * result with AppUtil.REQUEST_CODE. The tap is skipped whenever AppUtil.isDoubleClick reports a
 * repeat.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntire;
import com.bridetor.gx.ui.inner_outer.ActivityInnerOuterlMenu;

public class MenuRegularClickListener implements View.OnClickListener {

	final ActivityInnerOuterlMenu menu;

	public MenuRegularClickListener(ActivityInnerOuterlMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			// Repeated taps are ignored.
			Intent mIntent = new Intent(menu.context, ActivityFinancialRegularEntire.class);
			menu.startActivityForResult(mIntent, AppUtil.REQUEST_CODE);
		}
	}
}
