/*
 * Checks network availability and, if it is down, sleeps 5 seconds once; count becomes 1 after
 * that sleep, so the loop never sleeps a second time.
 */
package unnamed;

import android.os.SystemClock;

final class PollingThread extends Thread {
    PollingThread() {
    }

    @Override
    public final void run() {
        int count = 0;
        while (count <= 0 && !NetworkChecker.isAvailable(false)) {
            count++;
            SystemClock.sleep(5000);
        }
    }
}
