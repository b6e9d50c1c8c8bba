package unnamed;

import java.io.Serializable;

/** 好友动态：type 1 上新 2 喜欢 3 评论 4 晒单 5 分享 */
public final class DynamicEntry implements Serializable {
	private static final long serialVersionUID = -8725003358461923304L;
	public int type;
	public UserProfile user;
	public String time;
	public ShopItems product;
	public ItemList like;
	public ReviewCard comment;
	public ReviewItem order;
	public MessageCard share;

	public DynamicEntry(JsonObject json) throws ParseException2 {
		// A null json leaves type 0 and every part, including time, null.
		if (json == null)
			return;
		// Parts are parsed whenever present, regardless of type. A missing Type is 0, which
		// matches none of the listed kinds.
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.user = json.has("User") ? new UserProfile(json.getJsonObject("User")) : null;
		this.time = json.has("Time") ? json.getString("Time") : "";
		this.product = json.has("Product") ? new ShopItems(json.getJsonObject("Product")) : null;
		this.like = json.has("Like") ? new ItemList(json.getJsonObject("Like")) : null;
		this.comment = json.has("Comment") ? new ReviewCard(json.getJsonObject("Comment")) : null;
		this.order = json.has("Order") ? new ReviewItem(json.getJsonObject("Order")) : null;
		this.share = json.has("Share") ? new MessageCard(json.getJsonObject("Share")) : null;
	}
}
