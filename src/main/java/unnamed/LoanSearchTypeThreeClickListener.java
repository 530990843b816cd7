/*
 * Opens the loan search screen as search type 3 for the menu activity's account, passing the
 * account number and menu type.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;

public class LoanSearchTypeThreeClickListener implements View.OnClickListener {
	final ActivityLoanAccountInqueryMenu activity;
	
	public LoanSearchTypeThreeClickListener(ActivityLoanAccountInqueryMenu activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A double click opens nothing.
		if (AppUtil.isDoubleClick()) {
			return;
		} else {
			Bundle bundle3 = new Bundle();
			bundle3.putString("loan_menu_acctnum", activity.acctNum);
			bundle3.putString("loan_menu_type", activity.menuType);
			// menu 3 selects the third search type; the other two buttons send 1 and 2.
			bundle3.putInt("menu", 3);
			Intent intent = new Intent(activity.context,
					LoanInquerySearch.class);
			intent.putExtras(bundle3);
			activity.startActivityForResult(intent, 10);
		}
	}

}
