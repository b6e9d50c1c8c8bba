/*
 * Reads the "url" extra from the activity's launch intent and loads it through PhoneGap. Startup
 * posts this only after the dismiss latch opens.
 */
package unnamed;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * 加载首页地址
 */
final class LoadUrlRunnable implements Runnable {

	private PhoneGapStartup startup;
	
	LoadUrlRunnable(PhoneGapStartup startup) {
		this.startup = startup;
	}
	
	@Override
	public final void run() {
		final String launchUrl = startup.phoneGap.getIntent().getStringExtra("url");
		PhoneGap.loadUrl(startup.phoneGap, launchUrl);
	}
	
}
