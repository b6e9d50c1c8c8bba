package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.LocalIntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

/** 通知设置：后台通知开关、检查间隔、通知时段（起止钟点）和振动，存在应用的默认设置里，CheckNewService 读取 */
public class LocalSettingsActivity extends PreferenceActivity {
	public String[] intervalValues = { "10", "30", "60" };
	public String[] intervalEntries = new String[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hours 0 to 23, shown and stored as the same strings.
		String[] hours = new String[24];
		for (int i = 0; i < hours.length; i++)
			hours[i] = String.valueOf(i);
		// Entries pair with intervalValues by index, e.g. "30" is shown as 30 followed by the
		// minute label.
		for (int i = 0; i < 3; i++)
			intervalEntries[i] = intervalValues[i] + getString(R.string.minute);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);

		CheckBoxPreference notify = (CheckBoxPreference) add(screen, new CheckBoxPreference(this), "bgnotification",
				R.string.bgnotification, getString(R.string.BackgroundNotification).equals("1"));
		notify.setSummary(notify.isChecked() ? R.string.turnon : R.string.turnoff);
		notify.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, notify));

		ListPreference interval = (ListPreference) add(screen, list(intervalEntries, intervalValues), "interval",
				R.string.interval, "30");
		// The summary shows the chosen entry label, not the raw minute value.
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new LocalIntervalChangeListener(this, interval));

		ListPreference start = (ListPreference) add(screen, list(hours, hours), "starttime", R.string.starttime, "8");
		// The summary shows the stored hour followed by the o'clock label, e.g. 8.
		start.setSummary(start.getValue() + getString(R.string.oclock));
		start.setOnPreferenceChangeListener(new StartTimeChangeListener(this, start));

		ListPreference end = (ListPreference) add(screen, list(hours, hours), "endtime", R.string.endtime, "22");
		end.setSummary(end.getValue() + getString(R.string.oclock));
		end.setOnPreferenceChangeListener(new EndTimeChangeListener(this, end));

		CheckBoxPreference vibrate = (CheckBoxPreference) add(screen, new CheckBoxPreference(this), "vibrate",
				R.string.vibrate, false);
		vibrate.setSummary(vibrate.isChecked() ? R.string.turnon : R.string.turnoff);
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));

		setPreferenceScreen(screen);
	}

	// 加到 screen 上后即读出已存的值（没有时为 defValue）
	private Preference add(PreferenceScreen screen, Preference pref, String key, int title, Object defValue) {
		pref.setKey(key);
		pref.setTitle(title);
		// Must be set before addPreference, which is when a missing saved value takes this
		// default.
		pref.setDefaultValue(defValue);
		screen.addPreference(pref);
		return pref;
	}

	private ListPreference list(String[] entries, String[] values) {
		ListPreference pref = new ListPreference(this);
		pref.setEntries(entries);
		pref.setEntryValues(values);
		return pref;
	}
}
