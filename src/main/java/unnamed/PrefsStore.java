package unnamed;

import android.content.SharedPreferences;

/** 保存的设置：未设置的字符串为 ""，布尔为 false */
public final class PrefsStore {
	/**
	 * commit() writes synchronously, so every put blocks the calling thread until the value is
	 * stored.
	 */
	private final SharedPreferences prefs;

	public PrefsStore(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	/**
	 * True even for a stored empty string, which getString(key) cannot tell apart from an unset
	 * key.
	 */
	public boolean isSet(String key) {
		return prefs.contains(key);
	}

	public String getString(String key) {
		return prefs.getString(key, "");
	}

	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	public void putString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
