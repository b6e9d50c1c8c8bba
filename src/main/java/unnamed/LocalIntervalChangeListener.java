/*
 * Handles a new check interval. It looks up the label for the chosen value, shows it as the
 * summary and saves the value under interval. For http push, it then stops and starts
 * CheckNewService again.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.mivaro.tejia.client2668033.CheckNewService;
import com.mivaro.tejia.client2668033.LocalSettingsActivity;
import com.mivaro.tejia.client2668033.R;

public final class LocalIntervalChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public LocalIntervalChangeListener(LocalSettingsActivity paramLocalSettingsActivity,
			ListPreference paramListPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramListPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		int i = 0;
		// Linear search over the first three values; the matching index is shared with
		// intervalEntries, so if the value equals intervalValues[1], the summary becomes
		// intervalEntries[1].
		while (i < 3 && !this.activity.intervalValues[i].equals(paramObject)) {
			i += 1;
		}
		this.preference.setSummary(this.activity.intervalEntries[i]);
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences(
				"com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE).edit();
		localEditor.putString("interval", (String) paramObject);
		localEditor.commit();
		// With socket push, nothing is restarted and only the preference changes.
		if (this.activity.getString(R.string.PushType).equals("http")) {
			this.activity.stopService(new Intent(this.activity, CheckNewService.class));
			this.activity.startService(new Intent(this.activity, CheckNewService.class));
		}
		return true;
	}
}
