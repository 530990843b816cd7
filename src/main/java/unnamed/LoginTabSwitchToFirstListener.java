/*
 * Switches the login screen to its first mode: it shows loginSwitchGroup, hides nickSwitchGroup
 * and records the choice as loginType 0.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 登录方式切换监听器
 */
public class LoginTabSwitchToFirstListener implements View.OnClickListener {
    final ActivityLogin activity;

    public LoginTabSwitchToFirstListener(ActivityLogin activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.loginSwitchGroup.setVisibility(View.VISIBLE);
        activity.nickSwitchGroup.setVisibility(View.GONE);
        activity.loginType = 0;
    }
}
