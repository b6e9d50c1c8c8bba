package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 服务器返回的 JSON 对象：has() 对不存在或为 null 的键为 false，取不存在的键抛 ParseException2 */
public class JsonObject {
	final JSONObject json;

	public JsonObject(String text) throws ParseException2 {
		try {
			this.json = new JSONObject(text);
		} catch (JSONException e) {
			throw new ParseException2(e);
		} catch (NullPointerException e) {
			throw new ParseException2("empty answer");
		}
	}

	public JsonObject(JSONObject json) {
		this.json = json;
	}

	public boolean has(String key) {
		// isNull is true for both a missing key and an explicit null, so has() is false for
		// either.
		return !json.isNull(key);
	}

	private Object get(String key) throws ParseException2 {
		try {
			return json.get(key);
		} catch (JSONException e) {
			throw new ParseException2(e);
		}
	}

	public String getString(String key) throws ParseException2 {
		Object v = get(key);
		// Explicit null reads as ""; a missing key throws.
		return v == JSONObject.NULL ? "" : v.toString();
	}

	public int getInt(String key) throws ParseException2 {
		// Truncates through double: "3.7" and 3.7 both give 3.
		return (int) getDouble(key);
	}

	public long getLong(String key) throws ParseException2 {
		Object v = get(key);
		try {
			// Tried as long first to keep digits a double loses past 2^53; "12.5" falls back and
			// gives 12.
			return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString().trim());
		} catch (NumberFormatException e) {
			return (long) getDouble(key);
		}
	}

	public double getDouble(String key) throws ParseException2 {
		Object v = get(key);
		try {
			return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString().trim());
		} catch (NumberFormatException e) {
			throw new ParseException2(key + ": " + v);
		}
	}

	public boolean getBoolean(String key) throws ParseException2 {
		Object v = get(key);
		if (v instanceof Boolean) return (Boolean) v;
		// Any non-zero number is true; of strings only "true" (any case) or "1".
		if (v instanceof Number) return ((Number) v).intValue() != 0;
		String s = v.toString();
		return s.equalsIgnoreCase("true") || s.equals("1");
	}

	public JsonObject getJsonObject(String key) throws ParseException2 {
		Object v = get(key);
		try {
			// Also accepts a string holding a JSON object.
			return new JsonObject(v instanceof JSONObject ? (JSONObject) v : new JSONObject(v.toString()));
		} catch (JSONException e) {
			throw new ParseException2(e);
		}
	}

	public JsonArrayWrapper getJsonArray(String key) throws ParseException2 {
		Object v = get(key);
		try {
			return new JsonArrayWrapper(v instanceof JSONArray ? (JSONArray) v : new JSONArray(v.toString()));
		} catch (JSONException e) {
			throw new ParseException2(e);
		}
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
