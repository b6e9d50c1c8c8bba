/*
 * Handles event-reporting messages on the given looper. Code 1 caches an event string and, for a
 * session end event, resets the session fields in AppContext. Code 3 passes whether arg1 equals 1
 * to the reporter's updateState, and code 6 runs the reporter's pending work. Other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class TrackingMessageHandler extends Handler
{
	private EventReporter service;

	TrackingMessageHandler(final EventReporter service, Looper looper)
	{
		super(looper);
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		try
		{
			switch (msg.what)
			{
			default:
				break;
			case 1:
				// msg.obj must be a String here; any other type throws ClassCastException, which
				// the catch below absorbs.
				EventCache.addEvent((String) msg.obj);
				// A session end event resets the shared session state
				if (msg.obj.toString().indexOf("SessionEndEvent") != -1)
				{
					synchronized (AppContext.class)
					{
						AppContext.sessionActive = false;
						AppContext.sessionId = 0;
						AppContext.lastEventTime = 0;
						AppContext.sessionEnded = true;
					}
				}
				break;				
			case 3:
				if (msg.arg1 == 1)
				{
					service.updateState(true);
				} else
				{
					service.updateState(false);
				}
				break;
			case 6:
				service.runPending();
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e)
		{
			// Any exception raised while handling is logged and dropped, so it does not propagate
			// out of handleMessage.
			Log.d("CNZZ", "Handle message error!");

		}
	}
}
