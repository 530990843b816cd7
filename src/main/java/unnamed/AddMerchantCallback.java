/*
 * Handles the reply to an add-merchant request for ActivityNewMerchant. A zero message code shows
 * a success toast and calls loadMerchantType; any other code hides the progress indicator and
 * shows the server's code and description.
 */
package unnamed;

import com.bridetor.gx.ui.HelpFarmers.ActivityNewMerchant;

public class AddMerchantCallback implements NewGatherAddCallback {

    final ActivityNewMerchant activity;

    public AddMerchantCallback(final ActivityNewMerchant activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final AddPayeeResponse response) {

        // Only the failure branch dismisses the progress indicator. The success branch leaves it
        // showing.
        if (response.messageCode.equals(ResponseHandlers.zeroCode)) {
            AppUtil.showToast(activity.hostContext, "添加常用取款点成功", true);
            activity.loadMerchantType();
        } else {
            AppUtil.dismissProgress();
            AppUtil.showErrorDialog(activity.hostContext, response.messageCode, "提示", response.messageDescription);
        }

    }

}
