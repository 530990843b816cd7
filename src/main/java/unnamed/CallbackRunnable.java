/*
 * A Runnable that, when run, calls a on the held object with its t.c value, null, -1 and 0.
 */
package unnamed;

class CallbackRunnable implements Runnable {
    final n host;

    CallbackRunnable(n manager) {
        this.host = manager;
    }

    @Override
    public void run() {
        this.host.a(this.host.t.c, null, -1, 0);
    }
}
