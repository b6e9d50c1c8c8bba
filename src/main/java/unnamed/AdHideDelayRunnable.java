/*
 * Schedules the ad hide runnable on the shared handler after adConfig.hideDelay, which controls
 * how long the splash stays on screen.
 */
package unnamed;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * 闪屏视图显示时间控制
 */
final class AdHideDelayRunnable implements Runnable {

	private PhoneGapStartup startup;
	
	AdHideDelayRunnable(PhoneGapStartup startup) {
		this.startup = startup;
	}
	
	@Override
	public final void run() {
		startup.phoneGap.handler.postDelayed(PhoneGap.getAdHideRunnable(startup.phoneGap), startup.phoneGap.adConfig.hideDelay);
	}
	
}
