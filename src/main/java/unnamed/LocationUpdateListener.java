/*
 * Location callback that records each fix on the activity, publishes it as "latitude,longitude" in
 * UrlHelper.location and uses it to start the first content load. Loading runs on a new thread
 * with the activity's load runnable, but only while there is no content data and no load in
 * progress. The loading flag is set before the thread starts, so a later callback sees it and does
 * not start a second load. Disabling a provider starts the same load without a location.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import com.mivaro.tejia.client2668033.main;

public final class LocationUpdateListener implements LocationListener{
	private main activity;
	
	public LocationUpdateListener(main activity){
		this.activity = activity;
	}

	@Override
	public final void onLocationChanged(Location location) {
		main.setLocation(activity, location);
		
		//更新经纬度
		UrlHelper.location = main.getLocation(activity).getLatitude() + ","
							+ main.getLocation(activity).getLongitude();

		if (main.getContentData(activity) == null) {
			// 已经获取到位置信息，而且页面信息还未获取到
			ZhuiApi.printDebug("locationManager.removeUpdates");
			// Only a network fix stops listening here; GPS fixes keep the listener registered.
			if (LocationManager.NETWORK_PROVIDER.equals(location
					.getProvider())) {
				// 网络定位获取后，就不需要一直监听了
				main.getLocationManager(activity).removeUpdates(this);
			}

			if (!main.isLoadingContent(activity)) {
				ZhuiApi.printDebug("loadContent 3");
				// The flag is raised before the thread starts so that later fixes skip this block.
				main.setLoadingContent(activity, true);

				// Loading runs off the UI thread on a fresh thread each time this branch is
				// reached.
				new Thread(main.getLoadRunnable(activity)).start();

			}

		}
	}
	
	@Override
	public final void onProviderEnabled(String provider) {

	}

	@Override
	public final void onProviderDisabled(String provider) {// GPS关闭时触发，如果还没有获取到页面信息，直接开始加载首页信息。
		// Without a fix the load still starts, so the page does not wait for GPS;
		// UrlHelper.location keeps whatever value it already had.
		if (main.getContentData(activity) == null) {
			if (!main.isLoadingContent(activity)) {
				main.setLoadingContent(activity, true);
				new Thread(main.getLoadRunnable(activity)).start();
			}
		}
	}

	@Override
	public final void onStatusChanged(String provider, int status,
			Bundle extras) {
		// GPS状态变化时触发
		switch (status) {
		case LocationProvider.AVAILABLE:
			ZhuiApi.logInfo("GPS", "当前GPS状态为可见状态");
			break;
		case LocationProvider.OUT_OF_SERVICE:
			ZhuiApi.logInfo("GPS", "当前GPS状态为服务区外状态");
			break;
		case LocationProvider.TEMPORARILY_UNAVAILABLE:
			ZhuiApi.logInfo("GPS", "当前GPS状态为暂停服务状态");
			break;
		}
	}
}
