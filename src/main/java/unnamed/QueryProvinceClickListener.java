/*
 * City lookup button for ActivityMerchantInquery. It sets extraId to "2" and tag to "", sends them
 * as level and an empty parentId, and the reply goes to getCityListener. Unlike the county query,
 * it needs no earlier choice.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.HelpFarmers.ActivityMerchantInquery;

public class QueryProvinceClickListener implements View.OnClickListener {

    final ActivityMerchantInquery activity;

    public QueryProvinceClickListener(ActivityMerchantInquery activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            activity.extraId = "2";
            activity.tag = "";
            // The progress shown here is left for the reply handler to dismiss.
            AppUtil.showCancelableProgress(activity.hostContext);
            String[][] params = new String[3][2];
            params[0][0] = "serviceType"; // 业务名称
            params[0][1] = "MBS0000400"; // 业务代码
            params[1][0] = "level";
            params[1][1] = activity.extraId;
            params[2][0] = "parentId";
            params[2][1] = activity.tag;
            ServiceRequest request = new ServiceRequest(params);
            RequestTaskManager.getInstance().execute(request, ActivityMerchantInquery.getCityListener(activity));
        }
    }
}
