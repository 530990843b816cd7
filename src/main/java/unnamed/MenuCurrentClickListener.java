package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialCurrentEntire;
import com.bridetor.gx.ui.inner_outer.ActivityInnerOuterlMenu;

public class MenuCurrentClickListener implements View.OnClickListener {

	final ActivityInnerOuterlMenu menu;

	public MenuCurrentClickListener(ActivityInnerOuterlMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (!AppUtil.isDoubleClick()) {
			// Repeated taps are ignored; request code 1234 identifies the return from
			// ActivityFinancialCurrentEntire in onActivityResult.
			Intent mIntent = new Intent(menu.context, ActivityFinancialCurrentEntire.class);
			menu.startActivityForResult(mIntent, 1234);
		}
	}

}
