package unnamed;

import java.io.Serializable;

/** 一条微博：作者、内容、图片、评论/转发数，和它转发的原微博 */
public final class WeiboItem implements Serializable {
	private static final long serialVersionUID = -5201286807339388995L;
	public ActionItem openAction; // 打开这条微博
	public String name;
	public String avatar;
	public String content;
	public String picture;
	public String createTime;
	public int commentNumber;
	public int forwardNumber;
	public WeiboItem retweet;

	/**
	 * json must not be null. Missing strings become empty and missing counts 0.
	 */
	public WeiboItem(JsonObject json) throws ParseException2 {
		this.openAction = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
		this.name = json.has("Name") ? json.getString("Name") : "";
		this.avatar = json.has("Avatar") ? json.getString("Avatar") : "";
		this.content = json.has("Content") ? json.getString("Content") : "";
		this.picture = json.has("Picture") ? json.getString("Picture") : "";
		this.createTime = json.has("CreateTime") ? json.getString("CreateTime") : "";
		this.commentNumber = json.has("CommentCount") ? json.getInt("CommentCount") : 0;
		this.forwardNumber = json.has("ForwardCount") ? json.getInt("ForwardCount") : 0;
		// Retweet is parsed by this same constructor, so nesting goes as deep as the json does; it
		// is null when absent.
		this.retweet = json.has("Retweet") ? new WeiboItem(json.getJsonObject("Retweet")) : null;
	}
}
