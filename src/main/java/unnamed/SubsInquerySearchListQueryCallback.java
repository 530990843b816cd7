/*
 * On success, appends one page of inquiry rows to the activity's dataList. Each Hashtable entry is
 * read into a field array for the current menu and formatted into a map. The activity then fills
 * rows, the adapter is refreshed and the list is resized. A failed reply shows the server error.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsInquerySearchList_1;

import java.util.HashMap;

/** 申购信息查询-列表查询的回调 */
public class SubsInquerySearchListQueryCallback implements ResponseCallback {
	/** activity */
	final SubsInquerySearchList_1 activity;

	public SubsInquerySearchListQueryCallback(SubsInquerySearchList_1 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();

		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

			// turnPageTotalQnt must be a numeric string; a missing or non-numeric value throws.
			int totalCount = Integer.parseInt((String) response.rawValues.get("turnPageTotalQnt"));
			// Uses the dataList size from before this page is added; for example, total 12, held 5
			// and page size 5 leave 7, so the button stays.
			if (totalCount - activity.dataList.size() <= activity.pageSize) {
				activity.searchButton.setVisibility(View.GONE);
			}

			for (int i = 0; i < response.listEntries.length; i++) {
				String[] row = ResponseFieldMapper.getInstance().toArrayFromTableForMenu(response.listEntries[i], activity.menu);
				HashMap map = ResponseFieldMapper.getInstance().toMapForMenu(row, activity.menu);
				activity.dataList.add(map);
			}
			activity.fillRows(response.listEntries.length);
			activity.adapter.notifyDataSetChanged();
			// 重新计算listView的长度
			AppUtil.fitListViewHeight(activity.listView);
		} else {
			AppUtil.showErrorDialog(SubsInquerySearchList_1.getContext(activity), response.messageCode, "提示", response.messageDescription);

		}
	}

}
