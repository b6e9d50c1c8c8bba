/*
 * Parses a product list: the count reported in ItemCount and each Items entry as a ProductItem in
 * array order. itemCount is copied straight from JSON and is not checked against the size of
 * items.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemList implements Serializable {
	private static final long serialVersionUID = -2463068315419781415L;

	public int itemCount;
	public ArrayList<ProductItem> items = new ArrayList<ProductItem>();

	public ItemList(JsonObject jsobj) throws ParseException2 {
		if (jsobj == null) {
			return;
		}
		this.itemCount = jsobj.has("ItemCount") ? jsobj.getInt("ItemCount") : 0;
		if (jsobj.has("Items")) {
			JsonArrayWrapper jsonArr = jsobj.getJsonArray("Items");
			for (int i = 0; i < jsonArr.list.size(); i++) {
				JsonObject jo = jsonArr.getJsonObject(i);
				ProductItem item = new ProductItem(jo);
				this.items.add(item);
			}
		}
	}
}
