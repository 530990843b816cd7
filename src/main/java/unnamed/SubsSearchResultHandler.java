/*
 * Handles a search reply for SubsQuerySearchNext. On a zeroCode match with a nonzero page count,
 * it maps each list entry to a string array for the current menu. It then opens
 * SubsInquerySearchList_1 with request code 10, passing the dates without hyphens plus the account
 * and menu details. A count of zero shows that menu's empty message; any other code shows the
 * reply's description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchList_1;
import com.bridetor.gx.ui.SubsQuery.SubsQuerySearchNext;

public class SubsSearchResultHandler implements ResponseCallback {
	final SubsQuerySearchNext owner;

	public SubsSearchResultHandler(SubsQuerySearchNext aThis) {
		owner = aThis;
	}

	@Override
	public void onResponse(AccountListResponse result) {
		AppUtil.dismissProgress();

		Intent intent = null;
		Bundle bundle = null;
		String msgcode = result.messageCode;

		if (msgcode.equals(ResponseHandlers.zeroCode)) {
			bundle = new Bundle();
			// rawValues must hold turnPageTotalQnt as a numeric string.
			int turnPageTotalQnt = Integer.parseInt((String) result.rawValues.get("turnPageTotalQnt"));
			boolean isover = true;
			// The count is capped at 5, with isover set false: a reply of 8 stores 5 and false,
			// while 3 stores 3 and true.
			if (turnPageTotalQnt > 5) {
				turnPageTotalQnt = 5;
				isover = false;
			}
			bundle.putBoolean("isover", isover);
			bundle.putInt("turnPageTotalQnt", turnPageTotalQnt);

			if (turnPageTotalQnt != 0) {
				// Reads listEntries[0] through [count-1], so the reply must hold at least that
				// many entries.
				for (int i = 0; i < turnPageTotalQnt; i++) {
					bundle.putStringArray("right" + i, ResponseFieldMapper.getInstance().toArrayFromTableForMenu(result.listEntries[i], owner.menu));
				}
				
				bundle.putString("stDate", owner.savedStartDate.replace("-", ""));
				bundle.putString("endDate", owner.savedEndDate.replace("-", ""));
				bundle.putString("loan_menu_acctnum", owner.acctNum);
				bundle.putString("loan_menu_type", owner.acctType);
				bundle.putString("serviceType", owner.menuCodes[owner.menu]);
				bundle.putInt("menu", owner.menu);
				intent = new Intent(SubsQuerySearchNext.getContext(owner), SubsInquerySearchList_1.class);
				intent.putExtras(bundle);
				owner.startActivityForResult(intent, 10);
			}else{
				AppUtil.showErrorDialog(SubsQuerySearchNext.getContext(owner),msgcode,"提示",owner.emptyMessages[owner.menu]);
			}
		}else{
			AppUtil.showErrorDialog(SubsQuerySearchNext.getContext(owner),msgcode,"提示",result.messageDescription);
		}
	}
}
