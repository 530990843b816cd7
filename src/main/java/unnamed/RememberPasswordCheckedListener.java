/*
 * Passes the checkbox state to ActivityLogin.setRememberMobile for the stored activity and logs
 * the new state as "true" or "false".
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 记住手机号选项监听器
 */
public class RememberPasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityLogin activity;

    public RememberPasswordCheckedListener(ActivityLogin activity) {
        this.activity = activity;
    }

    // 客户登录帐号记忆处理
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Android calls this on every change of checked state, including ones made from code
        // through setChecked.
        if (isChecked == true) {
            ActivityLogin.setRememberMobile(activity, true);

            AppUtil.log("true");
        } else {
            ActivityLogin.setRememberMobile(activity, false);

            AppUtil.log("false");
        }
    }
}
