package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// CNZZ 统计的定位监听：得到位置后连同卫星数、基站和 WiFi 信息记一条 GPS 事件，记下定位时间，然后停止定位
final class GpsLocationListener implements LocationListener {
	private LocationCollector collector;

	GpsLocationListener(LocationCollector collector) {
		this.collector = collector;
	}

	@Override
	public final void onLocationChanged(Location location) {
		long now = System.currentTimeMillis();
		// Starts a fresh object for this fix before collectCellInfo and collectWifiInfo run.
		collector.json = new JSONObject();
		try {
			collector.json.put("Lat", location.getLatitude());
			collector.json.put("Lng", location.getLongitude());
			collector.json.put("Acc", location.getAccuracy());
			collector.json.put("Sat", collector.retryCount);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		collector.collectCellInfo();
		collector.collectWifiInfo();
		collector.address = location.getLatitude() + "," + location.getLongitude();
		JSONArray event = new JSONArray();
		event.put(EventType.GPS_EVENT.getCode());
		event.put(location.getProvider());
		event.put(now);
		event.put(collector.json);
		// what 1 is an event. The array holds code, provider, time and details, in that order.
		EventReporter.getInstance().report(1, 1, 1, event.toString());
		// commit writes synchronously, so LastTime holds this fix time before listening stops.
		collector.context.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE).edit().putLong("LastTime", now).commit();
		// One fix per session: stop listening, then quit the looper so its thread ends.
		collector.stopListening();
		if (collector.thread.looper != null)
			collector.thread.looper.quit();
	}

	@Override
	public final void onProviderDisabled(String provider) {
	}

	@Override
	public final void onProviderEnabled(String provider) {
	}

	@Override
	public final void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
