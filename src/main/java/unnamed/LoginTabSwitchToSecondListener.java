/*
 * Switches the login screen to its second mode: it shows nickSwitchGroup, hides loginSwitchGroup
 * and records the choice as loginType 1.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 登录方式切换监听器
 */
public class LoginTabSwitchToSecondListener implements View.OnClickListener {
    final ActivityLogin activity;

    public LoginTabSwitchToSecondListener(ActivityLogin activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.nickSwitchGroup.setVisibility(View.VISIBLE);
        activity.loginSwitchGroup.setVisibility(View.GONE);
        activity.loginType = 1;
    }
}
