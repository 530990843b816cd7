/*
 * Handles the login reply. On a success code it copies the customer fields into AppConfig and the
 * static GlobalState, replaces the stored remark in SettingsStore, and shows the welcome page.
 * Otherwise it shows the reply's description.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityLogo;

/**
 * 登录结果回调，成功后保存登录信息
 */
public class LoginResultCallback implements ResultCallback2 {
    final ActivityLogin activity;

    public LoginResultCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseLogin resData) {
        AppUtil.dismissProgress();
        if (resData.messageCode.equals(ResponseHandlers.zeroCode)) {
            // The customer name is stored as AppConfig.customerName. The login fields are copied into
            // static GlobalState for later screens to read.
            AppConfig.customerName = resData.customerName;

            GlobalState.custMessage = resData.remark;
            GlobalState.lastLoginTime = resData.lastLogonDate;
            GlobalState.custTimes = resData.logonCount;
            GlobalState.custName = resData.customerName;
            GlobalState.custStatus = resData.businessType;

            // save remark to SettingsStore
            SettingsStore.getInstance().removeValue(activity.context,
                    "YULIU_MSG");
            SettingsStore.getInstance().save(activity.context,
                    resData.remark);

            activity.showWelcomePage();
        } else {
            // The failure dialog uses description rather than messageDescription and opens over
            // ActivityLogo.currentActivity, not this activity's context.
            AppUtil.showMessageDialog(ActivityLogo.currentActivity,
                    "提示", resData.description);
        }
    }
}
