package unnamed;

import java.io.Serializable;

/** 微博正文的一段：文字，带链接（@用户、话题）的段落点中时打开 link */
public final class RichTextSegment implements Serializable {
	private static final long serialVersionUID = 2529713138297977095L;
	public String text;
	public ActionItem link;

	public RichTextSegment(JsonObject json) throws ParseException2 {
		this.text = json.has("Text") ? json.getString("Text") : "";
		// A null link means plain text. json must not be null.
		this.link = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
	}
}
