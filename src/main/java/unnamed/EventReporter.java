package unnamed;

import android.os.HandlerThread;
import android.util.Log;

import org.json.JSONArray;

// CNZZ 统计事件的发送者: 事件经 TrackingMessageHandler 在后台线程写入 EventCache
// what: 1 事件 (obj 为事件 JSON), 3 网络状态 (arg1 == 1 可发送), 6 取出待发送的缓存事件
public final class EventReporter {
	private static EventReporter instance;
	private TrackingMessageHandler handler;
	private boolean online;

	private EventReporter() {
		// One background thread serves the whole process and is never quit.
		HandlerThread thread = new HandlerThread("CNZZ");
		thread.start();
		handler = new TrackingMessageHandler(this, thread.getLooper());
	}

	/**
	 * Synchronized so that concurrent first calls create only one thread.
	 */
	public static synchronized EventReporter getInstance() {
		if (instance == null) {
			instance = new EventReporter();
		}
		return instance;
	}

	public void report(int what, int arg1, int arg2, Object obj) {
		handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
	}

	// 还有未写入的事件
	public boolean hasPending() {
		// Checks whether event messages (what 1) are still queued.
		return handler.hasMessages(1);
	}

	void updateState(boolean online) {
		this.online = online;
		if (online) {
			runPending();
		}
	}

	// CNZZ 的统计服务器不在本程序里: 待发送的事件留在 CNZZSendEvents 中
	void runPending() {
		// Nothing happens until a state update reports online.
		if (!online) {
			return;
		}
		JSONArray events = EventCache.loadCachedEvents();
		if (events != null) {
			Log.d("CNZZ", events.length() + " events waiting to be sent");
		}
	}
}
