/*
 * Opens the loan search screen as search type 2 for the menu activity's account, passing the
 * account number and menu type.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchTypeTwoClickListener implements View.OnClickListener {
	final ActivityLoanAccountInqueryMenu activity;
	
	public LoanSearchTypeTwoClickListener(ActivityLoanAccountInqueryMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A double click opens nothing.
		if (AppUtil.isDoubleClick()) {
			return;
		} else {
			Bundle bundle2 = new Bundle();
			bundle2.putString("loan_menu_acctnum", activity.acctNum);
			bundle2.putString("loan_menu_type", activity.menuType);
			// menu 2 selects the second search type; the other two buttons send 1 and 3.
			bundle2.putInt("menu", 2);
			Intent intent = new Intent(activity.context,
					LoanInquerySearch.class);
			intent.putExtras(bundle2);
			activity.startActivityForResult(intent, 10);
		}
	}

}
