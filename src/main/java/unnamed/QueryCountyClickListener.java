/*
 * County lookup button for ActivityMerchantInquery. It needs a city to be chosen first. It then
 * stores level "3" in extraId and the city id in tag, sends them as level and parentId, and the
 * reply goes to getCountyListener.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;

public class QueryCountyClickListener implements View.OnClickListener {

    final ActivityMerchantInquery activity;

    public QueryCountyClickListener(ActivityMerchantInquery activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            // Without a cityId, the user is asked to query the city first and nothing is sent.
            if (AppUtil.isEmpty(activity.cityId)) {
                AppUtil.showMessageDialog(activity.hostContext, "提示", "请先查询所在市");
            } else {
                // extraId and tag stay on the activity after the request, so they always hold the
                // level and parent of the latest lookup.
                activity.extraId = "3";
                activity.tag =activity.cityId;
                AppUtil.showCancelableProgress(activity.hostContext);
                String params[][] = new String[3][2];
                params[0][0] = "serviceType"; // 业务名称
                params[0][1] = "MBS0000400"; // 业务代码
                params[1][0] = "level";
                params[1][1] = activity.extraId;
                params[2][0] = "parentId";
                params[2][1] = activity.tag;
                ServiceRequest request = new ServiceRequest(params);
                RequestTaskManager.getInstance().execute(request, ActivityMerchantInquery.getCountyListener(activity));
            }
        }
    }
}
