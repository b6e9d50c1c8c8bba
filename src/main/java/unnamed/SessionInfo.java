package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Process;

/** 统计事件里的会话信息：位置、网络类型、屏幕方向、流量 */
public final class SessionInfo {
	public static String getLocation() {
		return UrlHelper.location == null ? "" : UrlHelper.location;
	}

	public static String getNetworkType(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// Empty string when there is no ConnectivityManager or no connected network.
		return info == null || !info.isConnected() ? "" : info.getTypeName();
	}

	public static String getOrientation(Activity activity) {
		// Any orientation other than landscape, including undefined, reports Portrait.
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? "Landscape" : "Portrait";
	}

	/** 本应用收发的字节数 */
	public static long getTraffic() {
		long rx = TrafficStats.getUidRxBytes(Process.myUid());
		long tx = TrafficStats.getUidTxBytes(Process.myUid());
		// TrafficStats returns UNSUPPORTED (-1) when counting is unavailable; report 0 then
		// instead of a negative sum.
		return rx < 0 || tx < 0 ? 0 : rx + tx;
	}
}
