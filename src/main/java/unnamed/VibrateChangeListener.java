/*
 * Updates the vibrate switch: the summary shows the on or off text for the new value, and the
 * value is put under vibrate through the app preferences editor.
 */
package unnamed;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.mivaro.tejia.client2668033.LocalSettingsActivity;
import com.mivaro.tejia.client2668033.R;

public final class VibrateChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public VibrateChangeListener(LocalSettingsActivity paramLocalSettingsActivity,
			CheckBoxPreference paramCheckBoxPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramCheckBoxPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		// The new value is a Boolean, since the preference is a checkbox.
		this.preference.setSummary(((Boolean) paramObject).booleanValue()
				? this.activity.getString(R.string.turnon)
				: this.activity.getString(R.string.turnoff));
		this.activity.getSharedPreferences("com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE).edit()
				.putBoolean("vibrate", ((Boolean) paramObject).booleanValue());
		// True accepts the change, so the checkbox itself stores the new state.
		return true;
	}
}
