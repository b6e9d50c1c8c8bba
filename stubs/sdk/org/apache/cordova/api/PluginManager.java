// Stand-in for Apache Cordova (PhoneGap) 2.x's PluginManager, which can't be had here: keeps the registered
// plug-in services (name -> class name); nothing calls them, as the stand-in has no JavaScript bridge.
package org.apache.cordova.api;

import java.util.HashMap;

public class PluginManager {
	private HashMap<String, String> services = new HashMap<String, String>();

	public void addService(String service, String className) {
		services.put(service, className);
	}
}
