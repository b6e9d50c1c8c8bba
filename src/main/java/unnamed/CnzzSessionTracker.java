package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports activity lifecycle events and decides when to start location collection. Its saved state
 * lives in the "CNZZConf" preferences file.
 */
public final class CnzzSessionTracker {
    String lastPhoneNumber;
    String lastVersion;
    long sendEventTime;
    long sendProfileTime;
    int uid;

    /**
     * Loads the saved state, where missing keys give 0 or an empty string. AppContext.context must
     * be set before this runs.
     */
    public CnzzSessionTracker() {
        SharedPreferences sharedPreferences = AppContext.context.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE);
        this.uid = sharedPreferences.getInt("UID", 0);
        this.sendProfileTime = sharedPreferences.getLong("SendProfileTime", 0);
        this.sendEventTime = sharedPreferences.getLong("SendEventTime", 0);
        this.lastVersion = sharedPreferences.getString("LastVersion", "");
        this.lastPhoneNumber = sharedPreferences.getString("LastPhoneNumber", "");
    }

    public static void reportActivityCreate(Activity paramActivity) {
        if (paramActivity != null) {
            reportActivityEvent(paramActivity, EventType.ACT_CREATE);
        }
    }

    /**
     * Sends one event as a JSON array of event code, local class name, time in ms and an extras
     * object. Only pause and resume fill the extras.
     */
    static void reportActivityEvent(Activity activity, EventType eventType) {
        if (activity == null) {
            Log.e("CNZZ", "Activity is null?");
            return;
        }
        long l = System.currentTimeMillis();
        JSONArray jSONArray = new JSONArray();
        jSONArray.put(eventType.getCode());
        jSONArray.put(activity.getLocalClassName());
        jSONArray.put(l);
        JSONObject jSONObject = new JSONObject();
        try {
            // Pause stores its time in AppContext.pauseTime and resume resets it to 0, both under
            // the AppContext class lock, so 0 means no pause is pending.
            switch (eventType) {
                case ACT_PAUSE:
                    jSONObject.put("Tra", SessionInfo.getTraffic());
                    synchronized (AppContext.class) {
                        AppContext.pauseTime = l;
                    }
                    break;
                case ACT_RESUME:
                    jSONObject.put("Ori", SessionInfo.getOrientation(activity));
                    jSONObject.put("Net", SessionInfo.getNetworkType(activity));
                    synchronized (AppContext.class) {
                        AppContext.pauseTime = 0;
                    }
                    break;
                default:
                    break;

            }
        } catch (JSONException ignore) {
        }


        // A JSONException only cuts the extras short; the event is still sent.
        jSONArray.put(jSONObject);
        EventReporter.getInstance().report(1, 1, 1, jSONArray.toString());
    }

    public static void reportActivityResume(Activity activity) {
        if (activity != null) {
            // The resume event is sent before the location decision and whatever its outcome.
            reportActivityEvent(activity, EventType.ACT_RESUME);
            boolean collectLocation = false;
            // -1 is PackageManager.PERMISSION_DENIED, so without fine location permission
            // collection never starts.
            if (AppContext.context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION",
                    AppContext.context.getPackageName()) != -1) {
                long j = activity.getSharedPreferences("CNZZConf", Context.MODE_PRIVATE).getLong("LastTime", 0L);
                // A stored LastTime of 0 means no earlier time was saved, so collect now.
                if (j == 0) {
                    collectLocation = true;
                } else {
                    long l = Calendar.getInstance().getTimeInMillis() - j;
                    Log.d("CNZZ", "totalTime: " + l);
                    // 距上次定位超过 4 小时才重新定位
                    if (l > 14400000L) {
                        collectLocation = true;
                    } else {
                        collectLocation = false;
                    }
                }
            }
            if (collectLocation) {
                // A collector whose thread still has a looper is kept and no second one starts. If
                // no enabled provider matches, it is stopped and its looper quit instead.
                if (LocationCollector.instance != null) {
                    LocationCollector collector = LocationCollector.instance;
                    if (collector.thread != null && collector.thread.looper != null) {
                        if (collector.locationManager.getBestProvider(collector.criteria, true) == null) {
                            collector.stopListening();
                            if (collector.thread.looper != null) {
                                collector.thread.looper.quit();
                                collector.thread.looper = null;
                            }
                            return;
                        }
                        return;
                    }
                }
                // The new collector becomes the shared instance before its thread starts.
                LocationCollector localLocationCollector = new LocationCollector(activity);
                LocationCollector.instance = localLocationCollector;
                localLocationCollector.thread = new LocationThread(localLocationCollector);
                localLocationCollector.thread.start();
            }
        }
    }

    public static void reportActivityPause(Activity paramActivity) {
        if (paramActivity != null)
            reportActivityEvent(paramActivity, EventType.ACT_PAUSE);
    }
}
