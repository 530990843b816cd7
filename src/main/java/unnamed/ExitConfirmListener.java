/*
 * On the dialog's button, finishes the login activity, clears the application's list of activities
 * and sets the static XmlHelper.desKey back to null.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityLogin;
import com.bridetor.gx.util.MyApplication;

/**
 * 退出确认监听器
 */
public class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ActivityLogin activity;

    public ExitConfirmListener(ActivityLogin activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        MyApplication.clearActivityList();// 清空集合中的Activity
        // 退出时清空desKey
        XmlHelper.desKey = null;
    }
}
