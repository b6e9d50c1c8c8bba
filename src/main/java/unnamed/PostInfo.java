package unnamed;

import java.io.Serializable;

/** 论坛帖、资讯类内容项的详情 */
public final class PostInfo implements Serializable {
	private static final long serialVersionUID = -6631882049588756980L;
	public String title;
	public String summary;
	public String content;
	public String creator;
	public String createTime;
	public String image;
	public int pageViews;
	public int replyCount;

	/**
	 * Every field is optional: strings default to empty and counts to 0, so no field is null after
	 * this.
	 */
	public PostInfo(JsonObject json) throws ParseException2 {
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.summary = json.has("Summary") ? json.getString("Summary") : "";
		this.content = json.has("Content") ? json.getString("Content") : "";
		this.creator = json.has("Creator") ? json.getString("Creator") : "";
		this.createTime = json.has("CreateTime") ? json.getString("CreateTime") : "";
		this.image = json.has("Image") ? json.getString("Image") : "";
		this.pageViews = json.has("PageViews") ? json.getInt("PageViews") : 0;
		this.replyCount = json.has("ReplyCount") ? json.getInt("ReplyCount") : 0;
	}
}
