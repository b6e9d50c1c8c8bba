package unnamed;

import java.io.Serializable;

/** 微博详情页：这条微博、它的转发和评论（第一页），上下两个链接 */
public final class WeiboDetail implements Serializable {
	private static final long serialVersionUID = 3550504622023745020L;
	public PageItem page;
	public LinkInfo forwards;
	public LinkInfo comments;
	public ActionItem topLink;
	public ActionItem bottomLink;

	public WeiboDetail(JsonObject json) throws ParseException2 {
		// json must not be null. Every missing key leaves its field null, so each part needs a
		// null check before use.
		this.page = json.has("Page") ? new PageItem(json.getJsonObject("Page")) : null;
		this.forwards = json.has("Forwards") ? new LinkInfo(json.getJsonObject("Forwards"), false) : null;
		this.comments = json.has("Comments") ? new LinkInfo(json.getJsonObject("Comments"), false) : null;
		this.topLink = json.has("TopLink") ? new ActionItem(json.getJsonObject("TopLink")) : null;
		this.bottomLink = json.has("BottomLink") ? new ActionItem(json.getJsonObject("BottomLink")) : null;
	}
}
