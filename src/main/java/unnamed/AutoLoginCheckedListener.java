/*
 * Passes the checkbox state to ActivityLogin.setRememberNick for the stored activity and logs the
 * new state as "true" or "false".
 */
package unnamed;

import android.widget.CompoundButton;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 记住昵称选项监听器
 */
public class AutoLoginCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ActivityLogin activity;

    public AutoLoginCheckedListener(ActivityLogin activity) {
        this.activity = activity;
    }
    // 客户登录帐号记忆处理
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The two branches differ only in the flag they pass and the text they log.
        if(isChecked == true) {

            ActivityLogin.setRememberNick(activity , true);

            AppUtil.log("true");
        } else {

            ActivityLogin.setRememberNick(activity,false);

            AppUtil.log("false");
        }
    }
}
