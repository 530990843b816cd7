/*
 * Appends a page of share accounts to the activity's dataList. Each Hashtable entry is read by
 * account field name and formatted by toMap, then the adapter and the list height are refreshed. A
 * zero total shows a no-account message, and a failed reply shows the server message.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsQueryAccountList;

import java.util.HashMap;

/** 申购信息查询-账户列表查询的回调 */
public class SubsQueryAccountListQueryCallback implements ResponseCallback {
	/** activity */
	final SubsQueryAccountList activity;

	public SubsQueryAccountListQueryCallback(SubsQueryAccountList activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onResponse(AccountListResponse response) {
		AppUtil.dismissProgress();
		if (response.messageCode.equals(ResponseHandlers.zeroCode)) {

			// turnPageTotalQnt must be a numeric string, or parsing throws.
			int totalCount = Integer.parseInt((String) response.rawValues.get("turnPageTotalQnt"));
			// Hides the more button when the rows not yet held fit in one page; for example, total
			// 8, held 5 and page size 5 leave 3.
			if (totalCount - activity.dataList.size() <= activity.pageSize) {
				activity.moreButton.setVisibility(View.GONE);
			}
			// A zero total skips the list update and shows the no-account message under the
			// success code.
			if (totalCount != 0) {
				for (int i = 0; i < response.listEntries.length; i++) {
					String[] row = ResponseFieldMapper.getInstance().toArrayFromTable(response.listEntries[i]);
					HashMap map = ResponseFieldMapper.getInstance().toMap(row);
					activity.dataList.add(map);
				}

				SubsQueryAccountList.getAdapter(activity).notifyDataSetChanged();
				AppUtil.fitListViewHeight(activity.listView);

			} else {
				AppUtil.showErrorDialog(SubsQueryAccountList.getContext(activity), response.messageCode, "提示", "无股金帐号");
			}
		} else {
			AppUtil.showErrorDialog(SubsQueryAccountList.getContext(activity), response.messageCode, "提示", response.messageDescription);

		}
	}

}
