package unnamed;

import java.util.ArrayList;

/** 通知（/utility/Notify）的回答 */
public final class ZidListResponse {
	public ArrayList<ZidItem> items = new ArrayList<ZidItem>();

	public ZidListResponse(JsonObject json) throws ParseException2 {
		// Without Items the list stays empty, never null.
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(new ZidItem(arr.getJsonObject(i)));
		}
	}
}
