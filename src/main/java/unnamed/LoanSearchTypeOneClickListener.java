/*
 * Opens the loan search screen as search type 1 for the menu activity's account, passing the
 * account number and menu type.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchTypeOneClickListener implements View.OnClickListener {
	final ActivityLoanAccountInqueryMenu activity;
	
	public LoanSearchTypeOneClickListener(ActivityLoanAccountInqueryMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A double click opens nothing.
		if (AppUtil.isDoubleClick()) {
			return;
		} else {
			Bundle bundle1 = new Bundle();
			bundle1.putString("loan_menu_acctnum", activity.acctNum);
			bundle1.putString("loan_menu_type", activity.menuType);
			// menu 1 selects the first search type; the other two buttons send 2 and 3.
			bundle1.putInt("menu", 1);
			Intent intent = new Intent(activity.context,
					LoanInquerySearch.class);
			intent.putExtras(bundle1);
			activity.startActivityForResult(intent, 10);
		}
	}

}
