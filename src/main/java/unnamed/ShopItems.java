/*
 * Parses a shop's product list: the reported item count, the shop as an ActionItem, and each Items
 * entry as a ProductItem in array order. Parsing matches ItemList plus the Shop key; shop is null
 * when that key is absent, and itemCount is not checked against the list size.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 商铺关联商品 */
public final class ShopItems implements Serializable {
	private static final long serialVersionUID = -2463068315419781415L;

	public int itemCount;
	public ActionItem shop;
	public ArrayList<ProductItem> items = new ArrayList<ProductItem>();

	public ShopItems(JsonObject jsobj) throws ParseException2 {
		if (jsobj == null) {
			return;
		}
		this.itemCount = jsobj.has("ItemCount") ? jsobj.getInt("ItemCount") : 0;

		this.shop = jsobj.has("Shop") ? new ActionItem(jsobj.getJsonObject("Shop")) : null;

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
