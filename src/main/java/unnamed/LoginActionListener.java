/*
 * Click handler that builds the main menu on the login activity unless AppUtil reports the click
 * as a double click.
 */
package unnamed;

import android.view.View;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 登陆事件监听器
 */
public class LoginActionListener implements View.OnClickListener {
    final ActivityLogin activity;

    public LoginActionListener(ActivityLogin activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (!AppUtil.isDoubleClick()) {
            // 构建主菜单
            activity.buildMainMenu();
        }
    }
}
