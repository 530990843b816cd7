/*
 * Counts seconds in the background while TimeoutManager.waiting stays true. It ends when
 * cancelWait clears the flag or cancels the task, or after sixty one-second sleeps, when it clears
 * the flag itself. The result string only tells which way the wait ended, and onWaitFinished just
 * logs it.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.AsyncTask;

/**
 * 超时等待任务类
 */
class TimeoutWaitTask
        extends AsyncTask {
    final TimeoutManager manager;
    public AlertDialog.Builder dialogBuilder;

    TimeoutWaitTask(TimeoutManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * 超时等待任务：每间隔1秒钟进行一次计数，如果计数时常为60秒，则记录超时并返回。
     *
     * @param flags
     */
    protected String doWait(String... flags) {
        // Stays flagOn unless the count reaches timeoutSeconds; at 60 the result becomes flagOff
        // and waiting is cleared, which ends the loop.
        String result = TimeoutManager.flagOn;
        int seconds = 0;
        while (TimeoutManager.waiting && !isCancelled()) {
            try {
                // An interrupted sleep still counts as a full second; a cancelled task ends at the
                // loop's next check.
                Thread.sleep(TimeoutManager.sleepMillis);
            } catch (InterruptedException e) {
            }
            seconds++;
            if (seconds >= TimeoutManager.timeoutSeconds) {
                result = TimeoutManager.flagOff;
                TimeoutManager.waiting = false;
            }
        }
        return result;
    }

    /**
     * 解析doWait回传的数据。
     *
     * @param result
     */
    protected void onWaitFinished(String result) {
        super.onPostExecute(result);
        // Not reached after cancelWait, since a cancelled AsyncTask calls onCancelled instead of
        // onPostExecute.
        if (result.equals(TimeoutManager.flagOff)) {
            AppUtil.log("Time is out 60 Seconds");
        } else {
            AppUtil.log("Time is not out!");
        }
    }

    /**
     * 后台运行
     * @param params
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return doWait((String[]) params);
    }

    /**
     * 后台运行结束后要执行
     * @param result
     */
    @Override
    protected void onPostExecute(Object result) {
        onWaitFinished((String) result);
    }
}
