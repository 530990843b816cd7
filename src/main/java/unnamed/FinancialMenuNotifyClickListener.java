package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.inner_outer.ActivityFinancailMenu;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialNotify;

public class FinancialMenuNotifyClickListener implements View.OnClickListener {
	final ActivityFinancailMenu owner;

	public FinancialMenuNotifyClickListener(ActivityFinancailMenu aThis) {
		owner = aThis;
	}
	
	@Override
	public void onClick(View v) {
		// Taps that isDoubleClick reports as repeats are dropped. Otherwise it opens the notify
		// page.
		if(AppUtil.isDoubleClick()){
		}else{	
		Intent intent = new Intent(owner.context, ActivityFinancialNotify.class);	
		owner.startActivityForResult(intent, AppUtil.REQUEST_CODE);	
	}}
}
