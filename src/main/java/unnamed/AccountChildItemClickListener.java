/*
 * Handles a tap on a row of ActivityFinancialRegularEntireCheckChild. It copies that row's entries
 * from the activity's parallel arrays, plus the account number shown on screen, into a Bundle. It
 * then starts one of three detail pages, chosen by the activity's notice field. The tap position
 * indexes every array the same way AccountChildAdapter does, so the arrays must stay aligned with
 * the list rows.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegulaNotifyNoticeCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheck;
import com.bridetor.gx.ui.inner_outer.ActivityFinancialRegularEntireCheckChild;

// ActivityFinancialRegularEntireCheckChild 列表项的点击监听，按 notice 打开对应的页面

public class AccountChildItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityFinancialRegularEntireCheckChild activity;
	public AccountChildItemClickListener(ActivityFinancialRegularEntireCheckChild activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

		Bundle bundle = new Bundle();
		// This value is read from the on-screen text, not from an array, so every row sends the
		// same mAcctNum.
		bundle.putString("mAcctNum", activity.accountCountText.getText().toString());
		bundle.putString("accountStartDates", ActivityFinancialRegularEntireCheckChild.getOpenDates(activity)[position]);
		bundle.putString("accountEndDates", ActivityFinancialRegularEntireCheckChild.getDueDates(activity)[position]);
		// The key accountLimitTimes carries the account-number array entry, the same value
		// AccountChildAdapter shows in dateText.
		bundle.putString("accountLimitTimes", ActivityFinancialRegularEntireCheckChild.getAccountNumbers(activity)[position]);
		bundle.putString("accountMoneys", ActivityFinancialRegularEntireCheckChild.getBalances(activity)[position]);
		bundle.putString("accountAvlMoneys", ActivityFinancialRegularEntireCheckChild.getAvailableBalances(activity)[position]);
		bundle.putString("acctSub", ActivityFinancialRegularEntireCheckChild.getSubAccounts(activity)[position]);
		Intent intent;
		// notice 1 and notice 2 each open their own page; any other value, including 0, opens
		// ActivityFinancialRegularEntireCheck.
		if(activity.notice==1)
			intent = new Intent(ActivityFinancialRegularEntireCheckChild.getContext(activity),
					ActivityFinancialRegulaNotifyCheck.class);
		else if(activity.notice==2)
			intent = new Intent(ActivityFinancialRegularEntireCheckChild.getContext(activity),
					ActivityFinancialRegulaNotifyNoticeCheck.class);
		else
			intent = new Intent(ActivityFinancialRegularEntireCheckChild.getContext(activity),
					ActivityFinancialRegularEntireCheck.class);
		intent.putExtras(bundle);
		// When the page closes, Android delivers its result to the activity's onActivityResult
		// with AppUtil.REQUEST_CODE.
		activity.startActivityForResult(intent, AppUtil.REQUEST_CODE);

	}

}
