/*
 * Runs the splash and startup sequence, posting UI work to the shared handler and using two
 * latches to order it. The ad is shown only when adConfig exists and intervalMinutes have passed
 * since the stored LastAdvPopupDate. The thread then waits on the ready latch and keeps the splash
 * with a delayed hide only if the image loaded. After that it registers plugins, waits on the
 * dismiss latch and loads the launch URL. run() blocks on these latches, so it must not run on the
 * UI thread that counts them down.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivaro.tejia.client2668033.PhoneGap;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 闪屏背景初始化
 */
public final class PhoneGapStartup implements Runnable {

	final PhoneGap phoneGap;
	
	public PhoneGapStartup(PhoneGap phoneGap) {
		this.phoneGap = phoneGap;
	}
	
	@Override
	public final void run() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();

		// With no stored date, this early default makes a first launch count as expired.
		String adDateInfo = "1900-01-01 00:00:00";
		SharedPreferences settings = phoneGap.getSharedPreferences("login", Context.MODE_PRIVATE);
		PhoneGap.setPrefsStore(phoneGap, new PrefsStore(settings));
		
		try {
			
			if(phoneGap.adConfig != null) {
				adDateInfo = PhoneGap.getPrefsStore(phoneGap).getString("LastAdvPopupDate", adDateInfo);
				Date adMarkDate = sdf.parse(adDateInfo);
				// Example: last shown at 10:00 with intervalMinutes 30 gives 10:30, and the ad
				// shows only if now is later than that.
				adMarkDate.setTime(adMarkDate.getTime() + phoneGap.adConfig.intervalMinutes * 1000 * 60);
				if(adMarkDate.before(now)) {
					phoneGap.handler.post(new AdShowRunnable(this));
				} else {
					// When it is too soon to show the ad, the ready latch is opened here instead
					// of by the image task.
					PhoneGap.getAdReadyLatch().countDown();
				}
			} else {
				PhoneGap.getAdReadyLatch().countDown();
			}
			
			PhoneGap.getAdReadyLatch().await();
			
			boolean shouldShowAd = PhoneGap.isAdLoaded(phoneGap);

			// The date is saved only when the ad actually displayed, so a failed load tries again
			// on the next launch.
			if (shouldShowAd) {
				phoneGap.handler.post(new AdHideDelayRunnable(this));
				//保存本次闪屏广告显示的日期
				PhoneGap.getPrefsStore(phoneGap).putString("LastAdvPopupDate", sdf.format(now));
			} else {
				// With no ad to keep up, opening the dismiss latch here lets the thread pass
				// straight through to loading the URL.
				PhoneGap.getAdDismissLatch().countDown();
			}
			
			// Plugins are registered while the splash may still be visible, before waiting for
			// dismissal.
			phoneGap.handler.post(new PluginRegisterRunnable(this));
			PhoneGap.getAdDismissLatch().await();
			phoneGap.handler.post(new LoadUrlRunnable(this));
	
		} catch (Exception e) {
			// Any exception, such as an unparsable stored date, ends the sequence without loading
			// the URL.
			e.printStackTrace();
		}
	
		
	}
	
}
