/*
 * Chains service calls. On a success code it sends the next request, MBS5000310 with argument 1,
 * through the login activity and leaves the progress indicator showing. On failure it hides
 * progress and shows the reply's error.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 请求成功后继续发送下一个服务请求
 */
public class LoginErrorCallback implements ResponseCallback {
    final ActivityLogin activity;

    public LoginErrorCallback(ActivityLogin activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AccountListResponse responseData) {
        if (responseData.messageCode
                .equals(ResponseHandlers.zeroCode)) {
            activity.sendServiceRequest("MBS5000310", 1);
        } else {
            AppUtil.dismissProgress();
            AppUtil.showErrorDialog(activity.context,
                    responseData.messageCode, "提示", responseData.messageDescription);
        }
    }
}
