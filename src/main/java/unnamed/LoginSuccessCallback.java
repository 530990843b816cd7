/*
 * Handles the login reply. On a success code it opens ActivityWelcome for a result under request
 * code 1, with the remark, last logon date, logon count and customer name as extras, then replaces
 * the stored remark in SettingsStore. A failure code shows the reply's description.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.ui.ActivityLogo;
import com.bridetor.gx.ui.ActivityWelcome;

/**
 * 登录结果回调，成功后打开欢迎页
 */
public class LoginSuccessCallback implements ResultCallback2 {

    final ActivityLogin activity;

    public LoginSuccessCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseLogin resData) {
        AppUtil.dismissProgress();
        if (resData.messageCode.equals(ResponseHandlers.zeroCode)) {
            Intent intent = new Intent(activity.context,
                    ActivityWelcome.class);
            Bundle bundle = new Bundle();
            bundle.putString("remMsg", resData.remark);
            bundle.putString("lastLogonDate", resData.lastLogonDate);
            bundle.putString("logonCount", resData.logonCount);

            bundle.putString("custNm", resData.customerName);

            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 1);

            // The remark is stored after startActivityForResult returns, with the old YULIU_MSG
            // value removed first. Nothing is written to GlobalState on this path.
            SettingsStore.getInstance()
                    .removeValue(activity.context, "YULIU_MSG");
            SettingsStore.getInstance().save(activity.context,
                    resData.remark);
        } else {
            AppUtil.showMessageDialog(ActivityLogo.currentActivity,
                    "提示", resData.description);
        }
    }
}
