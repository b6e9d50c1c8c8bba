/*
 * Quits the location helper thread's looper, ending its message loop, but only if no address has
 * been obtained yet and a looper exists.
 */
package unnamed;

// 退出定位
final class ExitTask implements Runnable {

    ExitTask(LocationThread locationthread) {
        thread = locationthread;
    }

    public final void run() {
        if ((thread.locationHelper.address == null || thread.locationHelper.address.length() == 0) && thread.locationHelper.thread != null
                && thread.locationHelper.thread.looper != null)
            thread.locationHelper.thread.looper.quit();
    }

    private LocationThread thread;
}
