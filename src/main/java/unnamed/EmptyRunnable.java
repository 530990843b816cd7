/*
 * Runnable whose run does nothing; it only keeps the login activity it was given.
 */
package unnamed;

import com.bridetor.gx.ui.ActivityLogin;

/**
 * 空任务
 */
public class EmptyRunnable implements Runnable {
    final ActivityLogin activity;

    public EmptyRunnable(ActivityLogin activity) {
        this.activity = activity;
    }

    public void run() {
    }
}
