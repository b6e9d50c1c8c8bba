package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON 数组：list 为各元素的原值，对象元素用 getJsonObject(i) 取 */
public class JsonArrayWrapper {
	public final ArrayList<Object> list = new ArrayList<Object>();

	public JsonArrayWrapper(JSONArray array) {
		for (int i = 0; i < array.length(); i++) {
			// opt keeps null elements as JSONObject.NULL, so list size matches the array.
			list.add(array.opt(i));
		}
	}

	public JsonObject getJsonObject(int index) throws ParseException2 {
		Object v = list.get(index);
		// A null or non-object element throws instead of giving an empty object.
		if (!(v instanceof JSONObject)) {
			throw new ParseException2("item " + index + " is not an object");
		}
		return new JsonObject((JSONObject) v);
	}
}
