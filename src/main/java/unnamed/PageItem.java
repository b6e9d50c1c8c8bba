package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 微博详情页的一条微博/评论/转发：作者、图文内容、转发的原微博、评论/转发数 */
public class PageItem implements Serializable {
	private static final long serialVersionUID = 8586443523256181042L;
	public WeiboUser user;
	public String text = "";
	public ArrayList<RichTextSegment> contents = new ArrayList<RichTextSegment>();
	public ImageInfo image;
	public PageItem repost;
	public int commentCount;
	public int forwardCount;
	public String moreLabel = ""; // 只有“查看更多”行（MoreCommentsFooter）有

	/**
	 * Used for rows not built from JSON, such as the footer row that sets moreLabel.
	 */
	public PageItem() {
	}

	public PageItem(JsonObject json) throws ParseException2 {
		// user, image and repost may be null; text and contents default to empty.
		this.user = json.has("User") ? new WeiboUser(json.getJsonObject("User")) : null;
		this.text = json.has("Text") ? json.getString("Text") : "";
		if (json.has("Contents")) {
			JsonArrayWrapper arr = json.getJsonArray("Contents");
			for (int i = 0; i < arr.list.size(); i++)
				this.contents.add(new RichTextSegment(arr.getJsonObject(i)));
		}
		this.image = json.has("Image") ? new ImageInfo(json.getJsonObject("Image")) : null;
		// Recurses for the reposted item, which is parsed the same way, including any Repost of
		// its own.
		this.repost = json.has("Repost") ? new PageItem(json.getJsonObject("Repost")) : null;
		this.commentCount = json.has("CommentCount") ? json.getInt("CommentCount") : 0;
		this.forwardCount = json.has("ForwardCount") ? json.getInt("ForwardCount") : 0;
	}
}
