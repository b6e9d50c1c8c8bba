// Stand-in for the push SDK's socket push service (cn.zhui.push.TuisongService), which can't be had here:
// a plain Service holding the message queues the app's push parsers read; it opens no connection.
package cn.zhui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Vector;

public class TuisongService extends Service {
	public static Vector pendingMessages = new Vector();
	public static Vector receivedMessages = new Vector();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
