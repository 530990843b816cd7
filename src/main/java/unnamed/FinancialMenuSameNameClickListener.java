package unnamed;

import android.content.Intent;
import android.view.View;

import com.bridetor.gx.ui.SameName.ActivitySameNameTransfer;
import com.bridetor.gx.ui.inner_outer.ActivityFinancailMenu;

public class FinancialMenuSameNameClickListener implements View.OnClickListener {
	final ActivityFinancailMenu owner;

	public FinancialMenuSameNameClickListener(ActivityFinancailMenu aThis) {
		owner = aThis;
	}
	@Override
	public void onClick(View v) {
		// Taps that isDoubleClick reports as repeats are dropped. Otherwise it opens the same-name
		// transfer.
		if(AppUtil.isDoubleClick()){
		}else{	
		Intent intent = new Intent(owner.context,ActivitySameNameTransfer.class);
			owner.startActivityForResult(intent, AppUtil.REQUEST_CODE);		
		}
	}
}
