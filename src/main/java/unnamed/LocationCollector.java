package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.GpsStatus;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//定义一个信息收集类
final class LocationCollector {
	/**
	 * json, telephonyManager, wifiManager and locationManager start null and must be set before
	 * the methods below are called.
	 */
	static LocationCollector instance = null;
	JSONArray cellArray;
	JSONObject json;
	Context context;
	Boolean gpsOn = false;
	TelephonyManager telephonyManager;
	WifiManager wifiManager;
	LocationManager locationManager;
	int retryCount = 0;

	Criteria criteria = null;

	String provider = "";

	final GpsStatus.Listener gpsStatusListener = new GpsStatusListener(this);

	LocationListener locationListener_network = new GpsLocationListener(
			this);
	LocationThread thread;
	String address; // 定位到的经纬度，没定位到时为空

	LocationCollector(Context paramContext) {

		this.context = paramContext;
	}

	/**
	 * Detaches both listeners; locationManager must already be set.
	 */
	void stopListening() {

		this.locationManager.removeGpsStatusListener(gpsStatusListener);

		this.locationManager.removeUpdates(locationListener_network);
	}
	 
	
	void collectCellInfo() {
		System.currentTimeMillis();

		List<List<Integer>> cindex = new ArrayList<List<Integer>>();
		List<Integer> core = new ArrayList<Integer>();
		CellLocation cellLoc = this.telephonyManager.getCellLocation();

		// Only GSM cells are recorded; other cell types leave json untouched.
		if ((cellLoc != null) && ((cellLoc instanceof GsmCellLocation))) {
			try {
				this.json.put("Type", "GSM");
			} catch (JSONException e) {

				e.printStackTrace();
			}

			GsmCellLocation loc = (GsmCellLocation) cellLoc;
			this.telephonyManager.getNetworkType();
			String network = this.telephonyManager.getNetworkOperator();
			int mcc = 0;
			int mnc = 0;
			// For an operator string "12345", mcc is 123 and mnc 45. A string of 3 chars or fewer
			// leaves both 0 and the serving entry holds only lac and cid.
			if ((network != null) && (network.length() > 3)) {
				mcc = Integer.valueOf(network.substring(0, 3)).intValue();
				mnc = Integer.valueOf(network.substring(3, 5)).intValue();
				core.add(mcc);
				core.add(mnc);
			}
			core.add(loc.getLac());
			core.add(loc.getCid());

			// The serving cell is always the first entry of "base", each entry being mcc, mnc,
			// lac, cid.
			cindex.add(core);
			List<NeighboringCellInfo> ncells = this.telephonyManager
					.getNeighboringCellInfo();

			for (int i = 0; (ncells != null) && (i < ncells.size()); i++) {
				NeighboringCellInfo ncell = ncells.get(i);
				// Neighbours without a positive lac and cid are skipped.
				if ((ncell.getLac() <= 0) || (ncell.getCid() <= 0)) {
					continue;
				}
				List<Integer> ncore = new ArrayList<Integer>();
				ncore.add(mcc);
				ncore.add(mnc);
				ncore.add(ncell.getLac());
				ncore.add(ncell.getCid());
				cindex.add(ncore);
			}
			try {
				this.json.put("base", cindex);
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}

	}

	void collectWifiInfo() {
		System.currentTimeMillis();

		List<ScanResult> wifiScanList = this.wifiManager.getScanResults();

		// A null scan list leaves json without WIFI_MAC.
		if (wifiScanList != null) {
			List<String> mcs = new ArrayList<String>();
			for (int i = 0; i < wifiScanList.size(); i++) {
				ScanResult wifiScanResult = wifiScanList.get(i);
				String macAddress = new String(wifiScanResult.BSSID);
				mcs.add(macAddress);
			}
			try {
				this.json.put("WIFI_MAC", mcs);
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
	}

}
