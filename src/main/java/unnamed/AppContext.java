package unnamed;

import android.content.Context;

// CNZZ 统计的会话状态 (ZhuiApi.initStatistics, CnzzSessionTracker, EventCache, TrackingMessageHandler, ResetThread)
public final class AppContext {
	/**
	 * All state is static and in memory only. A new process starts with every flag false and every
	 * time at 0.
	 */
	public static Context context;
	public static boolean initialized;
	public static boolean resetting;
	// 会话开始的时间 (毫秒), 也是本次会话事件文件的编号; 会话结束时为 0
	public static long sessionId;
	public static boolean sessionActive;
	public static boolean sessionEnded;
	public static long lastEventTime;
	public static long pauseTime;
}
