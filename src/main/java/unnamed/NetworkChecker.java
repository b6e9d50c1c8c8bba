package unnamed;

/** 统计用的网络状态：可用时 EventReporter 才发送缓存的事件 */
public final class NetworkChecker {
	/** 网络是否可用；report 为真时把结果报给 EventReporter（what 3，arg1 1 为可发送） */
	public static boolean isAvailable(boolean report) {
		// Without an application context, the network counts as unavailable.
		boolean ok = AppContext.context != null && DensityUtil.isNetworkAvailable(AppContext.context);
		if (report) {
			EventReporter.getInstance().report(3, ok ? 1 : 0, 0, null);
		}
		return ok;
	}

	/** 会话结束后重新报告网络状态；wait 为真时先等网络（PollingThread，最多再等 5 秒） */
	public static void reset(boolean wait) {
		if (wait) {
			PollingThread poll = new PollingThread();
			poll.start();
			try {
				// Blocks the calling thread until the polling thread ends.
				poll.join();
			} catch (InterruptedException e) {
				// If interrupted while waiting, nothing is reported.
				return;
			}
		}
		isAvailable(true);
	}
}
