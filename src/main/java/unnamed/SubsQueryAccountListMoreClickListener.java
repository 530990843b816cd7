/*
 * Requests the next page of share accounts with service type MBS5000310, sending pageStart and
 * pageSize as the page start and page size. The reply goes to the activity's responseListener.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.SubsQuery.SubsQueryAccountList;

/** 申购信息查询-账户列表加载更多的事件处理 */
public class SubsQueryAccountListMoreClickListener implements View.OnClickListener {
	/** activity */
	final SubsQueryAccountList activity;

	public SubsQueryAccountListMoreClickListener(SubsQueryAccountList activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The step is a fixed five, not pageSize; for example, a start of 1 becomes 6.
		activity.pageStart = activity.pageStart + 5;

		// The progress dialog is shown before the request; the account list callback dismisses it.
		AppUtil.showCancelableProgress(SubsQueryAccountList.getContext(activity));
		String[][] param = new String[3][2];
		param[0][0] = "serviceType";
		param[0][1] = "MBS5000310";
		param[1][0] = "turnPageBgnPos";
		param[1][1] = activity.pageStart + "";
		param[2][0] = "turnPageShowQnt";
		param[2][1] = activity.pageSize + "";

		ServiceRequest request = new ServiceRequest(param);
		RequestTaskManager.getInstance().executeShareAccounts(request, activity.responseListener);
	}

}
