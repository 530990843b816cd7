/*
 * Handles the first page of a loan search. On success it copies up to five records as ordered
 * arrays into a bundle, together with the search parameters, and opens the result list screen. A
 * total of zero shows this search type's empty message instead, and a failure code shows the
 * server message.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearch;
import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchList;

public class LoanSearchResultCallback implements ResponseCallback {
	
	final LoanInquerySearch activity;
	
	public LoanSearchResultCallback (LoanInquerySearch activity){
		this.activity = activity;
	}
	
	@Override
	public void onResponse(AccountListResponse resopnse) {
		AppUtil.dismissProgress();
		if(resopnse.messageCode.equals(ResponseHandlers.zeroCode)){
			
			Bundle bundle = new Bundle();
			int length = Integer.parseInt((String)resopnse.rawValues.get("turnPageTotalQnt"));
			// flag tells the list screen that more than five records exist, and the loop is then
			// capped at 5. For example, a total of 12 sends right0 to right4 with isover true.
			boolean flag = length > 5;
			
			if (flag == true){
				length = 5;
			}
			
			bundle.putBoolean("isover", flag);//传递参数是否大于5
			bundle.putInt("turnPageTotalQnt", length);//返回的条目
			
			// A zero total shows the empty message for this type.
			if(length != 0){
				for (int i = 0; i < length; i++) {
					// listEntries must hold at least length tables.
					bundle.putStringArray("right"+i,LoanRecordFormatter.getInstance().toArrayFromTable(resopnse.listEntries[i],activity.menuIndex));
				}
				bundle.putString("stDate", activity.savedStartDate.replace("-", ""));
				bundle.putString("endDate", activity.savedEndDate.replace("-", ""));
				bundle.putString("loan_menu_acctnum", activity.acctNum);
				bundle.putString("loan_menu_type", activity.inquiryType);
				// menuIndex runs from 1 to 3, so menuIndex-1 picks this type's service code.
				bundle.putString("serviceType",
						activity.serviceCodes[activity.menuIndex - 1]);
				bundle.putInt("menu", activity.menuIndex);

				Intent intent = new Intent(
						LoanInquerySearch.getContextOf(activity),
						LoanInquerySearchList.class);
				intent.putExtras(bundle);
				activity.startActivityForResult(intent, 10);
			} else {
				AppUtil.showErrorDialog(LoanInquerySearch.getContextOf(activity), resopnse.messageCode,
						"提示",activity.emptyMessages[activity.menuIndex - 1]);
			}
			
		}else{
			AppUtil.showErrorDialog(LoanInquerySearch.getContextOf(activity), resopnse.messageCode,
					"提示", resopnse.messageDescription);
		}
	}

}
