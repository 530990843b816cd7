package unnamed;

import android.os.AsyncTask;

public class TimeoutManager {
    public static final long sleepMillis = 1000L;  //线程sleep时间
    public static final long timeoutSeconds = 60L; //超时间隔
    private static TimeoutManager instance;
    /**
     * Shared stop flag. startWait sets it, TimeoutWaitTask polls it once per second. cancelWait clears
     * it and cancels the running task, so a wait started right after never runs beside it.
     */
    public static volatile boolean waiting = false;
    private TimeoutWaitTask waitTask;
    public static final String flagOn = "1";  //标记：线程结束时未超时
    public static final String flagOff = "0"; //标记：线程结束时超时

    private TimeoutManager() {
    }

    //获取单例
    public static TimeoutManager getInstance() {
        if (instance == null)
            instance = new TimeoutManager();
        return instance;
    }

    /**
     * 开始超时等待
     */
    public final synchronized void startWait() {

        // 当这个线程还没执行异步函数时，运行该函数。
        // It runs beside the requests, not on their serial executor, so it never holds them back.
        // The flag is set here, not when the task starts, so a request that ends first stops it.
        if (!waiting) {
            waiting = true;
            TimeoutWaitTask waitThread = new TimeoutWaitTask(this);
            waitTask = waitThread;
            waitThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] { flagOff });
        }
    }

    /**
     * 取消当前执行的异步任务
     */
    public final synchronized void cancelWait() {
        waiting = false;
        if (waitTask != null) {
            waitTask.cancel(true);
            waitTask = null;
        }
    }
}
