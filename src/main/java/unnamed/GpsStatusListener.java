/*
 * Feeds GPS status events into a LocationCollector: the first fix sets its gpsOn flag, and each
 * satellite-status event stores a satellite count in its retryCount.
 */
package unnamed;

import android.location.GpsSatellite;
import android.location.GpsStatus;

import java.util.Iterator;

final class GpsStatusListener implements GpsStatus.Listener {
	private LocationCollector collector;

	GpsStatusListener(LocationCollector locationCollector) {
		collector = locationCollector;
	}

	@Override
	public final void onGpsStatusChanged(int event) {
		LocationCollector collector = this.collector;

		if (event == GpsStatus.GPS_EVENT_FIRST_FIX) {
			this.collector.gpsOn = true;
		} else if (event == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
			GpsStatus gpsstatus = this.collector.locationManager
					.getGpsStatus(null);
			int maxSatellites = gpsstatus.getMaxSatellites();
			
			Iterator<GpsSatellite> iters = gpsstatus.getSatellites().iterator();

			int count = 0;
			// Counting stops once count passes maxSatellites, so the stored value is at most
			// maxSatellites + 1: with a maximum of 2 and five satellites listed, it ends at 3.
			while (iters.hasNext() && count <= maxSatellites) {
				iters.next();
				count++;
			}
			this.collector.retryCount = count;
		}
	}
}
