/*
 * Dialog button handler that cancels its dialog whichever button fired it, leaving the activity
 * untouched.
 */
package unnamed;

import android.content.DialogInterface;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 关闭对话框
 */
public class DialogCancelListener implements DialogInterface.OnClickListener {
    final ActivityLogin activity;

    public DialogCancelListener(ActivityLogin activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
