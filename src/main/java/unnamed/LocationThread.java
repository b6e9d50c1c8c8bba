/*
 * Background thread that waits 10 seconds and then starts location sensing for a
 * LocationCollector. It stores the telephony, location and Wi-Fi services in the collector, picks
 * the best enabled provider for its criteria, and registers the collector's network listener and
 * GPS status listener. It runs its own Looper so their callbacks arrive on this thread, and it
 * posts an ExitTask to that looper for 60 seconds later. After the loop returns or anything
 * throws, it calls stopListening and clears the looper field.
 */
package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

final class LocationThread extends Thread {
    final LocationCollector locationHelper;
    /**
     * Refers to this thread's looper while setup or the loop is running, and is cleared on every
     * exit path.
     */
    Looper looper;

    LocationThread(LocationCollector collector) {
        super();

        locationHelper = collector;
    }

    public final void run() {
        try {
            // Must come first, because requestLocationUpdates without a looper argument delivers
            // callbacks on the calling thread's Looper and fails without one.
            Looper.prepare();
            looper = Looper.myLooper();

            sleep(10000L);

            locationHelper.telephonyManager = (TelephonyManager) locationHelper.context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            locationHelper.locationManager = (LocationManager) locationHelper.context
                    .getSystemService(Context.LOCATION_SERVICE);
            locationHelper.wifiManager = (WifiManager) locationHelper.context
                    .getSystemService(Context.WIFI_SERVICE);

            locationHelper.criteria = new Criteria();
            // Accuracy 1 and power requirement 1 are Criteria.ACCURACY_FINE and
            // Criteria.POWER_LOW.
            locationHelper.criteria.setAccuracy(1);
            locationHelper.criteria.setAltitudeRequired(false);
            locationHelper.criteria.setBearingRequired(false);
            locationHelper.criteria.setSpeedRequired(false);
            locationHelper.criteria.setCostAllowed(false);
            locationHelper.criteria.setPowerRequirement(1);

            // Passing true limits the choice to enabled providers, so null means none is enabled.
            locationHelper.provider = locationHelper.locationManager.getBestProvider(
                    locationHelper.criteria, true);

            boolean bResult = false;

            if (locationHelper.provider != null) {
                // Asks for updates at most every 5000 ms or every 10 m of movement.
                locationHelper.locationManager.requestLocationUpdates(locationHelper.provider,
                        5000L, 10.0F, locationHelper.locationListener_network);
                locationHelper.locationManager.addGpsStatusListener(locationHelper.gpsStatusListener);
                bResult = true;
            }

            // With no provider, the prepared looper is quit before it ever loops, and the thread
            // returns with no listeners registered.
            if (!bResult) {
                looper.quit();
                looper = null;

                return;
            }

            new Handler(looper).postDelayed(new ExitTask(this), 60000L);

            // Blocks here, dispatching location and GPS callbacks, until something quits this
            // looper.
            Looper.loop();

            locationHelper.stopListening();
            looper = null;
        } catch (Exception e) {
            locationHelper.stopListening();
            looper = null;
        }
    }
}
