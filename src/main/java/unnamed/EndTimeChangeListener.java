/*
 * Saves the chosen end value under endtime and shows it as the summary with the oclock string
 * appended; for a value of 22, the summary is 22 followed by that string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import com.mivaro.tejia.client2668033.LocalSettingsActivity;
import com.mivaro.tejia.client2668033.R;

public final class EndTimeChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public EndTimeChangeListener(LocalSettingsActivity paramLocalSettingsActivity,
			ListPreference paramListPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramListPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		this.preference
				.setSummary(((String) paramObject) + this.activity.getString(R.string.oclock));
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences(
				"com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE).edit();
		// Kept as the raw string from the list, not as a number, and committed synchronously.
		localEditor.putString("endtime", (String) paramObject);
		localEditor.commit();
		// True lets the ListPreference keep the new value as well.
		return true;
	}
}
