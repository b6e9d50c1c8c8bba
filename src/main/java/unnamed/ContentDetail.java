package unnamed;

import java.io.Serializable;

/** 内容项的详情，按 type：1 商品 2 微博 3 论坛 4 资讯 10 地图；摇一摇的结果也用它（商品、微博、用户） */
public final class ContentDetail implements Serializable {
	private static final long serialVersionUID = -7288363840095190114L;
	public int type;
	public String imageUrl;
	public ProductInfo product;
	public WeiboItem weibo;
	public PostInfo forum;
	public PostInfo info;
	public MapItem mapItem;
	public PersonDetailInfo user;

	/**
	 * json must be non-null. Each part is parsed whenever present, regardless of type, so the part
	 * named by type may still be null.
	 */
	public ContentDetail(JsonObject json) throws ParseException2 {
		// A missing Type gives 0, which matches none of the listed kinds.
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.product = json.has("Product") ? new ProductInfo(json.getJsonObject("Product")) : null;
		this.weibo = json.has("Weibo") ? new WeiboItem(json.getJsonObject("Weibo")) : null;
		this.forum = json.has("Forum") ? new PostInfo(json.getJsonObject("Forum")) : null;
		this.info = json.has("Info") ? new PostInfo(json.getJsonObject("Info")) : null;
		this.mapItem = json.has("Map") ? new MapItem(json.getJsonObject("Map")) : null;
		this.user = json.has("User") ? new PersonDetailInfo(json.getJsonObject("User")) : null;
	}
}
