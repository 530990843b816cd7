/*
 * Opens the loan account menu screen for the tapped row, passing that row's account number and
 * type taken from the list activity's parallel arrays.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.LoanInquiry.ActivityLoanAccountInqueryMenu;
import com.bridetor.gx.ui.LoanInquiry.LoanInquiryAccountList;

/**
 * 搜索列表项被点击,打开贷款明细查询界面
 */
public class LoanAccountListItemClickListener implements AdapterView.OnItemClickListener{
	final LoanInquiryAccountList activity;

	public LoanAccountListItemClickListener(LoanInquiryAccountList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowID) {
		Bundle bundle = new Bundle();
		// position indexes acctList and typeList alike, so both arrays need one entry per list
		// row.
		bundle.putString("loan_menu_acctnum", activity.acctList[position]);
		bundle.putString("loan_menu_type", activity.typeList[position]);
		Intent intent = new Intent(LoanInquiryAccountList.getContextOf(activity),
				ActivityLoanAccountInqueryMenu.class);
		intent.putExtras(bundle);
		// Request code 10 is the same one the other loan screens here use.
		activity.startActivityForResult(intent, 10);
	}

}
