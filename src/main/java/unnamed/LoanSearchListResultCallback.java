/*
 * Appends one page of search results to the list screen. Each returned table is put in field order
 * by the formatter, formatted for display and added to resultList, and then the adapter and list
 * height refresh. A failure code shows the server message instead.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.LoanInquiry.LoanInquerySearchList;

import java.util.HashMap;

/**
 * 查询结果列表回调方法
 */
public class LoanSearchListResultCallback implements ResponseCallback {
	
	final LoanInquerySearchList activity;
	
	public LoanSearchListResultCallback(LoanInquerySearchList activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
			
			int total = Integer.parseInt((String)response.rawValues.get("turnPageTotalQnt"));
			// delta is the number of records still unfetched before this page. With a total of 12,
			// 10 already shown and pageSize 5, delta is 2, so the load-more button is hidden.
			int delta = total - activity.resultList.size();
			int added = response.listEntries.length;
			
			if ( delta <= activity.pageSize) {
				activity.searchButton.setVisibility(View.GONE);
			} 
			
			for (int i = 0; i < response.listEntries.length; i++) {
				String[] info = LoanRecordFormatter.getInstance().toArrayFromTable(response.listEntries[i], activity.menuIndex);
				HashMap map = LoanRecordFormatter.getInstance().formatRecord(info, activity.menuIndex);
				activity.resultList.add(map);
			}
			activity.appendRows(added);
			activity.adapter.notifyDataSetChanged();// 通知ListView刷新数据
			AppUtil.fitListViewHeight(activity.listView);
		} else {
			AppUtil.showErrorDialog(LoanInquerySearchList.getContextOf(activity), response.messageCode, "提示",
					response.messageDescription);
		}
	}

}
