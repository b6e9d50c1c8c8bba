package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 店铺商品 */
public final class ProductItem implements Serializable {
	private static final long serialVersionUID = -6014950343287766315L;
	public String name;
	public Price price;
	public List<String> imageUrls = new ArrayList<String>();
	public int likeCount;
	public ActionItem action;

	public ProductItem(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.name = json.has("Title") ? json.getString("Title") : "";
			this.price = json.has("Price") ? new Price(json.getJsonObject("Price")) : null;
			// Pictures is one comma-separated string. When it is empty, the list stays empty,
			// never null. Arrays.asList is fixed-size, so add or remove on imageUrls throws
			// UnsupportedOperationException.
			if (json.has("Pictures") && !json.getString("Pictures").equals(""))
				this.imageUrls = Arrays.asList(json.getString("Pictures").split(","));
			this.likeCount = json.has("LikeCount") ? json.getInt("LikeCount") : 0;
			this.action = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
		}
	}
}
