package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancailMenu;
import com.bridetor.gx.ui.inner_outer.ActivityInnerOuterlMenu;

public class FinancialMenuInnerOuterClickListener implements View.OnClickListener {
	final ActivityFinancailMenu owner;

	public FinancialMenuInnerOuterClickListener(ActivityFinancailMenu aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		// Taps that isDoubleClick reports as repeats are dropped. Otherwise it opens the
		// inner/outer menu.
		if(AppUtil.isDoubleClick()){
		}else{	
		Intent intent = new Intent(owner.context, ActivityInnerOuterlMenu.class);
		owner.startActivityForResult(intent, AppUtil.REQUEST_CODE);	
		}
	}
}
