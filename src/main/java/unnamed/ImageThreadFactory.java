package unnamed;

import java.util.concurrent.ThreadFactory;

/** ImageLoader 的后台线程：守护线程，不拦着进程退出 */
final class ImageThreadFactory implements ThreadFactory {
	@Override
	public Thread newThread(Runnable r) {
		// All three pool threads share this name.
		Thread t = new Thread(r, "ImageLoader");
		t.setDaemon(true);
		return t;
	}
}
