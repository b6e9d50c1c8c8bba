package unnamed;

import java.io.Serializable;

/** 商品详情页底部的同店商品图 */
public final class CommodityDetailImage implements Serializable {
	private static final long serialVersionUID = 1936471022473514862L;
	public String imageUrl;
	public String title;
	public ActionItem action;

	/**
	 * A null json leaves all three fields null. Otherwise missing strings become "" and a missing
	 * action stays null.
	 */
	public CommodityDetailImage(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.imageUrl = json.has("PicUrl") ? json.getString("PicUrl") : "";
			this.title = json.has("Title") ? json.getString("Title") : "";
			this.action = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
		}
	}
}
