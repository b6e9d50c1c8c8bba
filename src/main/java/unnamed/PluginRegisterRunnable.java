/*
 * On the UI thread, initializes PhoneGap for the activity, then registers the PhoneGapZhuiPlugin
 * class with the web view's plugin manager under that service name.
 */
package unnamed;

import com.mivaro.tejia.client2668033.PhoneGap;

/**
 * 注册插件
 */
final class PluginRegisterRunnable implements Runnable {

	private PhoneGapStartup startup;
	
	PluginRegisterRunnable(PhoneGapStartup startup) {
		this.startup = startup;
	}
	
	@Override
	public final void run() {
		PhoneGap.initPhoneGap(startup.phoneGap);
		PhoneGap.getWebView(startup.phoneGap).pluginManager
				.addService("PhoneGapZhuiPlugin",
						"com.mivaro.tejia.client2668033.PhoneGapZhuiPlugin");
	}
	
}
