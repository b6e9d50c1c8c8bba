package unnamed;

import java.io.Serializable;

/** 消息里提到的商品 */
public final class MessageItem implements Serializable {
	private static final long serialVersionUID = -5124087432093326634L;
	public long id;
	public String title;
	public String imageUrl;
	public Price detail;

	public MessageItem(JsonObject json) throws ParseException2 {
		// A null json keeps id 0 and leaves title, imageUrl and detail null.
		if (json != null) {
			this.id = json.has("ItemID") ? json.getLong("ItemID") : 0;
			this.title = json.has("Title") ? json.getString("Title") : "";
			this.imageUrl = json.has("Pic") ? json.getString("Pic") : "";
			this.detail = json.has("Price") ? new Price(json.getJsonObject("Price")) : null;
		}
	}
}
