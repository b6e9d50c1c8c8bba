/*
 * Reacts to the background notification switch. It starts or stops the push service that the
 * PushType string resource selects, updates the switch summary and saves the new state under
 * bgnotification. Only the values http and socket map to a service; with any other PushType, just
 * the summary and the saved flag change.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.zhui.push.TuisongService;

import com.mivaro.tejia.client2668033.CheckNewService;
import com.mivaro.tejia.client2668033.LocalSettingsActivity;
import com.mivaro.tejia.client2668033.R;

public final class BackgroundNotifyChangeListener implements Preference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;

	public BackgroundNotifyChangeListener(LocalSettingsActivity paramLocalSettingsActivity,
			CheckBoxPreference paramCheckBoxPreference) {
		this.activity = paramLocalSettingsActivity;
		this.preference = paramCheckBoxPreference;
	}

	@Override
	public final boolean onPreferenceChange(Preference paramPreference, Object paramObject) {
		SharedPreferences.Editor localEditor = this.activity.getSharedPreferences(
				"com.mivaro.tejia.client2668033_preferences", Context.MODE_PRIVATE).edit();
		// The new value arrives as a Boolean because the preference is a checkbox.
		if (((Boolean) paramObject).booleanValue()) {
			if (this.activity.getString(R.string.PushType).equals("http"))
				this.activity.startService(new Intent(this.activity, CheckNewService.class));
			if (this.activity.getString(R.string.PushType).equals("socket"))
				this.activity.startService(new Intent(this.activity, TuisongService.class));
			this.preference.setSummary(this.activity.getString(R.string.turnon));
			// Saved and committed synchronously before the method returns.
			localEditor.putBoolean("bgnotification", true);
			localEditor.commit();
		} else {
			if (this.activity.getString(R.string.PushType).equals("http"))
				this.activity.stopService(new Intent(this.activity, CheckNewService.class));
			if (this.activity.getString(R.string.PushType).equals("socket"))
				this.activity.stopService(new Intent(this.activity, TuisongService.class));
			this.preference.setSummary(this.activity.getString(R.string.turnoff));
			localEditor.putBoolean("bgnotification", false);
			localEditor.commit();
		}
		// Returning true accepts the change, so the checkbox also shows the new state.
		return true;
	}
}
